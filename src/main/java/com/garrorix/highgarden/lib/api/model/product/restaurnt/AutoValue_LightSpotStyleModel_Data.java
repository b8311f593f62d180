/*
 * Converts LightSpotStyleModel.Data to and from a JSON object whose only recognised key, "lights",
 * holds a list of LightSpotStyleModel.Light, exposed in Java as lightSpot. The constructor
 * resolves the list adapter once, and read and write both reuse it. read starts from
 * defaultLightSpot and replaces it only when a non-null "lights" value appears.
 */
package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.List;

final class AutoValue_LightSpotStyleModel_Data
  extends $AutoValue_LightSpotStyleModel_Data
{
  AutoValue_LightSpotStyleModel_Data(List<LightSpotStyleModel.Light> lightSpot)
  {
    super(lightSpot);
  }
  
  public static final class GsonTypeAdapter
    extends TypeAdapter<LightSpotStyleModel.Data>
  {
    private List<LightSpotStyleModel.Light> defaultLightSpot = null;
    private final TypeAdapter<List<LightSpotStyleModel.Light>> lightSpotAdapter;
    
    public GsonTypeAdapter(Gson gson)
    {
      // The parameterized token carries the element type, so each array element is converted with
      // the adapter Gson supplies for Light rather than as an untyped value.
      this.lightSpotAdapter = gson.getAdapter(TypeToken.getParameterized(List.class, LightSpotStyleModel.Light.class));
    }
    
    public LightSpotStyleModel.Data read(com.google.gson.stream.JsonReader reader)
      throws IOException
    {
      if (reader.peek() == JsonToken.NULL)
      {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      List<LightSpotStyleModel.Light> lightSpot = this.defaultLightSpot;
      while (reader.hasNext())
      {
        String name = reader.nextName();
        // With {"lights": null} the value is consumed and lightSpot keeps the default, which is
        // null unless setDefaultLightSpot was called.
        if (reader.peek() == JsonToken.NULL)
        {
          reader.nextNull();
          continue;
        }
        switch (name)
        {
        case "lights": 
          lightSpot = this.lightSpotAdapter.read(reader);
          break;
        default: 
          reader.skipValue();
          break;
        }
      }
      reader.endObject();
      // An empty object {} still produces an instance, holding the default list.
      return new AutoValue_LightSpotStyleModel_Data(lightSpot);
    }
    
    public GsonTypeAdapter setDefaultLightSpot(List<LightSpotStyleModel.Light> defaultLightSpot)
    {
      this.defaultLightSpot = defaultLightSpot;
      return this;
    }
    
    /**
     * The list is written under "lights", the same key read accepts, so a non-null list
     * round-trips.
     */
    public void write(JsonWriter writer, LightSpotStyleModel.Data data)
      throws IOException
    {
      if (data == null)
      {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("lights");
      this.lightSpotAdapter.write(writer, data.lightSpot());
      writer.endObject();
    }
  }
}
