/*
 * Converts a MenuStyleModel to and from a JSON object holding a "style" string and a "data"
 * object. Both field adapters are resolved once from the given Gson in the constructor. read seeds
 * each field from its default and overwrites it only for a non-null value under the matching key.
 * write always emits "style" then "data".
 */
package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_MenuStyleModel
  extends $AutoValue_MenuStyleModel
{
  AutoValue_MenuStyleModel(String style, MenuStyleModel.Data data)
  {
    super(style, data);
  }
  
  public static final class GsonTypeAdapter
    extends TypeAdapter<MenuStyleModel>
  {
    private final TypeAdapter<MenuStyleModel.Data> dataAdapter;
    /**
     * Null unless setDefaultData is called; read shares this reference with every result missing
     * "data".
     */
    private MenuStyleModel.Data defaultData = null;
    private String defaultStyle = null;
    private final TypeAdapter<String> styleAdapter;
    
    public GsonTypeAdapter(Gson gson)
    {
      this.styleAdapter = gson.getAdapter(String.class);
      this.dataAdapter = gson.getAdapter(MenuStyleModel.Data.class);
    }
    
    public MenuStyleModel read(JsonReader reader)
      throws IOException
    {
      // A top-level JSON null becomes a null MenuStyleModel.
      if (reader.peek() == JsonToken.NULL)
      {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      String style = this.defaultStyle;
      MenuStyleModel.Data data = this.defaultData;
      while (reader.hasNext())
      {
        String name = reader.nextName();
        // Consuming the null keeps the reader aligned and leaves the default in place; {"data":
        // null} thus yields the default Data.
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
        // Unknown keys such as "id" are skipped whole, including nested objects, and never reach
        // the model.
        default: 
          reader.skipValue();
          break;
        }
      }
      reader.endObject();
      return new AutoValue_MenuStyleModel(style, data);
    }
    
    public GsonTypeAdapter setDefaultData(MenuStyleModel.Data defaultData)
    {
      this.defaultData = defaultData;
      return this;
    }
    
    /**
     * Chainable; changing a default does not touch models already read.
     */
    public GsonTypeAdapter setDefaultStyle(String defaultStyle)
    {
      this.defaultStyle = defaultStyle;
      return this;
    }
    
    /**
     * A null field is still written under its key by passing null to the delegate adapter.
     */
    public void write(JsonWriter writer, MenuStyleModel model)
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
