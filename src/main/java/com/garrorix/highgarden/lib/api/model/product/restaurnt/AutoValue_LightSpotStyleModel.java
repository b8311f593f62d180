/*
 * Converts a LightSpotStyleModel to and from a JSON object with "style" and "data" keys.
 * GsonTypeAdapter gets a String adapter and a Data adapter from the Gson it is given. read fills
 * each field from its key, or falls back to a default that is null until a setter changes it.
 * write emits both keys in a fixed order.
 */
package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

/**
 * Its constructor only forwards both values to the superclass, and read is where instances are
 * built.
 */
final class AutoValue_LightSpotStyleModel
  extends $AutoValue_LightSpotStyleModel
{
  AutoValue_LightSpotStyleModel(String style, LightSpotStyleModel.Data data)
  {
    super(style, data);
  }
  
  public static final class GsonTypeAdapter
    extends TypeAdapter<LightSpotStyleModel>
  {
    private final TypeAdapter<LightSpotStyleModel.Data> dataAdapter;
    /**
     * Starting value for data in read; this same reference goes into every result that lacks a
     * non-null "data" key.
     */
    private LightSpotStyleModel.Data defaultData = null;
    private String defaultStyle = null;
    private final TypeAdapter<String> styleAdapter;
    
    public GsonTypeAdapter(Gson gson)
    {
      this.styleAdapter = gson.getAdapter(String.class);
      this.dataAdapter = gson.getAdapter(LightSpotStyleModel.Data.class);
    }
    
    public LightSpotStyleModel read(JsonReader reader)
      throws IOException
    {
      // A JSON null in place of the whole object yields a null model, not an instance with default
      // fields.
      if (reader.peek() == JsonToken.NULL)
      {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      String style = this.defaultStyle;
      LightSpotStyleModel.Data data = this.defaultData;
      while (reader.hasNext())
      {
        String name = reader.nextName();
        // A null value is consumed and ignored, so {"style": null} leaves style at defaultStyle.
        if (reader.peek() == JsonToken.NULL)
        {
          reader.nextNull();
          continue;
        }
        switch (name)
        {
        case "style": 
          style = this.styleAdapter.read(reader);
          break;
        case "data": 
          data = this.dataAdapter.read(reader);
          break;
        // Skipping unknown values keeps the reader on the next name; a repeated key overwrites the
        // earlier value.
        default: 
          reader.skipValue();
          break;
        }
      }
      reader.endObject();
      return new AutoValue_LightSpotStyleModel(style, data);
    }
    
    public GsonTypeAdapter setDefaultData(LightSpotStyleModel.Data defaultData)
    {
      this.defaultData = defaultData;
      return this;
    }
    
    /**
     * Returns this so both defaults can be chained; it affects only later reads on this adapter.
     */
    public GsonTypeAdapter setDefaultStyle(String defaultStyle)
    {
      this.defaultStyle = defaultStyle;
      return this;
    }
    
    /**
     * Both keys are written even when a field is null, and that null is passed to the delegate
     * adapter; reading such output back gives the default rather than null once a default is set.
     */
    public void write(JsonWriter writer, LightSpotStyleModel model)
      throws IOException
    {
      if (model == null)
      {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("style");
      this.styleAdapter.write(writer, model.style());
      writer.name("data");
      this.dataAdapter.write(writer, model.data());
      writer.endObject();
    }
  }
}
