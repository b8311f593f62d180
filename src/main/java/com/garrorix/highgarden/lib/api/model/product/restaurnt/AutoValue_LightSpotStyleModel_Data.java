package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import com.google.a.c.a_2;
import com.google.a.d.b_2;
import com.google.a.d.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.io.IOException;
import java.util.List;

final class AutoValue_LightSpotStyleModel_Data
  extends $AutoValue_LightSpotStyleModel_Data
{
  AutoValue_LightSpotStyleModel_Data(List<LightSpotStyleModel.Light> lightSpot)
  {
    super(lightSpot);
  }
  
  /**
   * Adapter for LightSpotStyleModel.Data. The JSON key is "lights", not the field name lightSpot.
   */
  public static final class GsonTypeAdapter
    extends w<LightSpotStyleModel.Data>
  {
    private List<LightSpotStyleModel.Light> defaultLightSpot = null;
    private final w<List<LightSpotStyleModel.Light>> lightSpotAdapter;
    
    public GsonTypeAdapter(f_2 gson)
    {
      // The list adapter is built for Light elements, so each entry of "lights" is read as a
      // Light.
      this.lightSpotAdapter = gson.a(a_2.a(List.class, LightSpotStyleModel.Light.class));
    }
    
    public LightSpotStyleModel.Data read(com.google.a.d.a_2 reader)
      throws IOException
    {
      if (reader.f() == b_2.NULL)
      {
        reader.j();
        return null;
      }
      reader.c();
      // Missing, NULL or unknown keys leave lightSpot at its default, which is null unless
      // setDefaultLightSpot was called.
      List<LightSpotStyleModel.Light> lightSpot = this.defaultLightSpot;
      while (reader.e())
      {
        String name = reader.g();
        if (reader.f() == b_2.NULL)
        {
          reader.j();
          continue;
        }
        switch (name)
        {
        case "lights": 
          lightSpot = this.lightSpotAdapter.read(reader);
          break;
        default: 
          reader.n();
          break;
        }
      }
      reader.d();
      return new AutoValue_LightSpotStyleModel_Data(lightSpot);
    }
    
    public GsonTypeAdapter setDefaultLightSpot(List<LightSpotStyleModel.Light> defaultLightSpot)
    {
      this.defaultLightSpot = defaultLightSpot;
      return this;
    }
    
    public void write(c_2 writer, LightSpotStyleModel.Data data)
      throws IOException
    {
      if (data == null)
      {
        writer.f();
        return;
      }
      writer.d();
      // Written under "lights" so the output matches what read() expects.
      writer.a("lights");
      this.lightSpotAdapter.write(writer, data.lightSpot());
      writer.e();
    }
  }
}
