/*
 * Reads and writes a styled home model through a Gson TypeAdapter; the model holds a style string,
 * an integer style id and a nested data object. read collects the three values from one JSON
 * object and builds the record once at the end. write emits all three keys in a fixed order. The
 * nested data object is handled by whichever adapter Gson returns for its type.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_SelectedRecommendStyledModel
  extends $AutoValue_SelectedRecommendStyledModel
{
  AutoValue_SelectedRecommendStyledModel(String style, int styleId, SelectedRecommendStyledModel.RecommendData data)
  {
    super(style, styleId, data);
  }
  
  public static final class GsonTypeAdapter
    extends TypeAdapter<SelectedRecommendStyledModel>
  {
    private final TypeAdapter<SelectedRecommendStyledModel.RecommendData> dataAdapter;
    private final TypeAdapter<Integer> styleIdAdapter;
    private final TypeAdapter<String> styleAdapter;
    
    public GsonTypeAdapter(Gson gson)
    {
      this.styleAdapter = gson.getAdapter(String.class);
      this.styleIdAdapter = gson.getAdapter(Integer.class);
      this.dataAdapter = gson.getAdapter(SelectedRecommendStyledModel.RecommendData.class);
    }
    
    @Override
    public SelectedRecommendStyledModel read(JsonReader reader)
      throws IOException
    {
      String style = null;
      // A primitive int cannot hold null, so a missing or null "id" leaves 0: for example
      // {"style":"a"} gives styleId 0.
      int styleId = 0;
      SelectedRecommendStyledModel.RecommendData data = null;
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
            // intValue never sees null here, because JSON nulls were skipped above; a value the
            // Integer adapter cannot parse makes the read fail instead.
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
      // Unknown keys were skipped, so extra server fields do not break parsing.
      return new AutoValue_SelectedRecommendStyledModel(style, styleId, data);
    }
    
    @Override
    public void write(JsonWriter writer, SelectedRecommendStyledModel model)
      throws IOException
    {
      writer.beginObject();
      writer.name("style");
      this.styleAdapter.write(writer, model.style());
      writer.name("id");
      // The int is boxed for the adapter, so "id" is always written, as 0 when the read never set
      // it.
      this.styleIdAdapter.write(writer, model.styleId());
      writer.name("data");
      this.dataAdapter.write(writer, model.data());
      writer.endObject();
    }
  }
}
