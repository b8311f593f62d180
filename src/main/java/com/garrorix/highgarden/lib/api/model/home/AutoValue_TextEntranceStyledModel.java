/*
 * Reads and writes a styled text-entrance model holding a style string, an integer id and a nested
 * text-entrance data object through a Gson TypeAdapter. read accepts the keys in any order, skips
 * nulls and unknown keys, and builds the record after the object closes. write always emits style,
 * id and data in that order. The nested object uses the adapter Gson supplies for its type.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_TextEntranceStyledModel
  extends $AutoValue_TextEntranceStyledModel
{
  AutoValue_TextEntranceStyledModel(String style, int styleId, TextEntranceStyledModel.TextEntranceData data)
  {
    super(style, styleId, data);
  }
  
  public static final class GsonTypeAdapter
    extends TypeAdapter<TextEntranceStyledModel>
  {
    private final TypeAdapter<TextEntranceStyledModel.TextEntranceData> dataAdapter;
    private final TypeAdapter<Integer> styleIdAdapter;
    private final TypeAdapter<String> styleAdapter;
    
    public GsonTypeAdapter(Gson gson)
    {
      this.styleAdapter = gson.getAdapter(String.class);
      this.styleIdAdapter = gson.getAdapter(Integer.class);
      this.dataAdapter = gson.getAdapter(TextEntranceStyledModel.TextEntranceData.class);
    }
    
    @Override
    public TextEntranceStyledModel read(JsonReader reader)
      throws IOException
    {
      String style = null;
      // A primitive cannot stay null, so input without "id", or with "id":null, yields 0.
      int styleId = 0;
      TextEntranceStyledModel.TextEntranceData data = null;
      reader.beginObject();
      while (reader.hasNext())
      {
        String name = reader.nextName();
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
        }
        else
        {
          switch (name)
          {
          case "style": 
            style = this.styleAdapter.read(reader);
            break;
          case "id": 
            // The preceding null check means intValue always receives an Integer; a non-integer
            // value makes the adapter fail the read.
            styleId = this.styleIdAdapter.read(reader).intValue();
            break;
          case "data": 
            data = this.dataAdapter.read(reader);
            break;
          default: 
            reader.skipValue();
            break;
          }
        }
      }
      reader.endObject();
      // Unknown keys were skipped, so extra fields in the object do not stop the record being
      // built.
      return new AutoValue_TextEntranceStyledModel(style, styleId, data);
    }
    
    @Override
    public void write(JsonWriter writer, TextEntranceStyledModel model)
      throws IOException
    {
      writer.beginObject();
      writer.name("style");
      this.styleAdapter.write(writer, model.style());
      writer.name("id");
      // The boxed int is always written, so output carries "id":0 when the input had none.
      this.styleIdAdapter.write(writer, model.styleId());
      writer.name("data");
      this.dataAdapter.write(writer, model.data());
      writer.endObject();
    }
  }
}
