/*
 * Serializes and parses a styled model holding a style string, an integer id and a nested entrance
 * data object, using a Gson TypeAdapter. read gathers values in any key order, ignores unknown
 * keys and JSON nulls, and builds the record once the object closes. write always emits style, id
 * and data in that order. The nested data is handled by the adapter Gson resolves for the entrance
 * data type.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_SideSlipPhotoEntranceStyledModel
  extends $AutoValue_SideSlipPhotoEntranceStyledModel
{
  AutoValue_SideSlipPhotoEntranceStyledModel(String style, int styleId, SideSlipPhotoEntranceStyledModel.EntranceData data)
  {
    super(style, styleId, data);
  }
  
  public static final class GsonTypeAdapter
    extends TypeAdapter<SideSlipPhotoEntranceStyledModel>
  {
    private final TypeAdapter<SideSlipPhotoEntranceStyledModel.EntranceData> dataAdapter;
    private final TypeAdapter<Integer> styleIdAdapter;
    private final TypeAdapter<String> styleAdapter;
    
    public GsonTypeAdapter(Gson gson)
    {
      this.styleAdapter = gson.getAdapter(String.class);
      this.styleIdAdapter = gson.getAdapter(Integer.class);
      this.dataAdapter = gson.getAdapter(SideSlipPhotoEntranceStyledModel.EntranceData.class);
    }
    
    @Override
    public SideSlipPhotoEntranceStyledModel read(JsonReader reader)
      throws IOException
    {
      String style = null;
      // A missing or null "id" leaves this at 0: {"style":"x","data":{}} yields styleId 0.
      int styleId = 0;
      SideSlipPhotoEntranceStyledModel.EntranceData data = null;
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
            // The null check above guarantees a non-null Integer here; an unparseable value makes
            // the Integer adapter fail the read.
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
      // Built only after endObject, so a partly read object never becomes a record.
      return new AutoValue_SideSlipPhotoEntranceStyledModel(style, styleId, data);
    }
    
    @Override
    public void write(JsonWriter writer, SideSlipPhotoEntranceStyledModel model)
      throws IOException
    {
      writer.beginObject();
      writer.name("style");
      this.styleAdapter.write(writer, model.style());
      writer.name("id");
      // Boxing the int means "id" is always present in the output, written as 0 if it was absent
      // on input.
      this.styleIdAdapter.write(writer, model.styleId());
      writer.name("data");
      this.dataAdapter.write(writer, model.data());
      writer.endObject();
    }
  }
}
