package com.garrorix.highgarden.lib.api.model.home;

import com.google.a.e.a_2;
import com.google.a.e.b_2;
import com.google.a.e.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;

/**
 * Home style model holding a style name, a numeric style id and a nested RecommendData.
 */
final class AutoValue_SelectedRecommendStyledModel
  extends $AutoValue_SelectedRecommendStyledModel
{
  AutoValue_SelectedRecommendStyledModel(String style, int styleId, SelectedRecommendStyledModel.RecommendData data)
  {
    super(style, styleId, data);
  }
  
  public static final class GsonTypeAdapter
    extends w<SelectedRecommendStyledModel>
  {
    private final w<SelectedRecommendStyledModel.RecommendData> dataAdapter;
    private final w<Integer> styleIdAdapter;
    private final w<String> styleAdapter;
    
    public GsonTypeAdapter(f_2 gson)
    {
      this.styleAdapter = gson.a(String.class);
      this.styleIdAdapter = gson.a(Integer.class);
      this.dataAdapter = gson.a(SelectedRecommendStyledModel.RecommendData.class);
    }
    
    @Override
    public SelectedRecommendStyledModel read(a_2 reader)
      throws IOException
    {
      String style = null;
      // styleId stays 0 when "id" is absent or null, so 0 cannot be told apart from an explicit
      // zero.
      int styleId = 0;
      SelectedRecommendStyledModel.RecommendData data = null;
      reader.c();
      while (reader.e())
      {
        String name = reader.g();
        if (reader.f() == b_2.NULL)
        {
          reader.n();
        }
        else
        {
          switch (name)
          {
          case "style": 
            style = this.styleAdapter.read(reader);
            break;
          // The JSON key is "id", not "styleId".
          case "id": 
            // A JSON null is diverted by the check above, so this unboxing only runs on a non-null
            // token.
            styleId = this.styleIdAdapter.read(reader).intValue();
            break;
          case "data": 
            data = this.dataAdapter.read(reader);
            break;
          default: 
            reader.n();
            break;
          }
        }
      }
      reader.d();
      return new AutoValue_SelectedRecommendStyledModel(style, styleId, data);
    }
    
    @Override
    public void write(c_2 writer, SelectedRecommendStyledModel model)
      throws IOException
    {
      writer.d();
      // All three keys are always written. style and data are written even when null.
      writer.a("style");
      this.styleAdapter.write(writer, model.style());
      writer.a("id");
      this.styleIdAdapter.write(writer, model.styleId());
      writer.a("data");
      this.dataAdapter.write(writer, model.data());
      writer.e();
    }
  }
}
