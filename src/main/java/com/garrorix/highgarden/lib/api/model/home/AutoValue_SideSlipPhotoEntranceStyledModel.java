package com.garrorix.highgarden.lib.api.model.home;

import com.google.a.e.a_2;
import com.google.a.e.b_2;
import com.google.a.e.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;

/**
 * Home style model for side-slip photo entrances: style name, numeric id and nested EntranceData.
 */
final class AutoValue_SideSlipPhotoEntranceStyledModel
  extends $AutoValue_SideSlipPhotoEntranceStyledModel
{
  /**
   * read passes style, styleId, data positionally, so keep this order.
   */
  AutoValue_SideSlipPhotoEntranceStyledModel(String style, int styleId, SideSlipPhotoEntranceStyledModel.EntranceData data)
  {
    super(style, styleId, data);
  }
  
  public static final class GsonTypeAdapter
    extends w<SideSlipPhotoEntranceStyledModel>
  {
    private final w<SideSlipPhotoEntranceStyledModel.EntranceData> dataAdapter;
    private final w<Integer> styleIdAdapter;
    private final w<String> styleAdapter;
    
    public GsonTypeAdapter(f_2 gson)
    {
      this.styleAdapter = gson.a(String.class);
      this.styleIdAdapter = gson.a(Integer.class);
      this.dataAdapter = gson.a(SideSlipPhotoEntranceStyledModel.EntranceData.class);
    }
    
    @Override
    public SideSlipPhotoEntranceStyledModel read(a_2 reader)
      throws IOException
    {
      String style = null;
      // styleId stays 0 when "id" is missing or null.
      int styleId = 0;
      SideSlipPhotoEntranceStyledModel.EntranceData data = null;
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
          // The key is "id". The null check above means unboxing never meets a JSON null.
          case "id": 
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
      return new AutoValue_SideSlipPhotoEntranceStyledModel(style, styleId, data);
    }
    
    @Override
    public void write(c_2 writer, SideSlipPhotoEntranceStyledModel model)
      throws IOException
    {
      writer.d();
      // style, id and data are always emitted. style and data are emitted even when null.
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
