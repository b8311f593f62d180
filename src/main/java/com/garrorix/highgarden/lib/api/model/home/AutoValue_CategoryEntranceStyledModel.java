/*
 * Concrete value class for CategoryEntranceStyledModel, and the Gson adapter that turns it into a
 * JSON object with keys style, id and data and back again. Field adapters come from the Gson
 * instance passed to the constructor. Any adapter registered there for CategoryEntranceData is
 * therefore the one used for the data key.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_CategoryEntranceStyledModel extends $AutoValue_CategoryEntranceStyledModel {
  AutoValue_CategoryEntranceStyledModel(String style, int styleId, CategoryEntranceData data) {
    super(style, styleId, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CategoryEntranceStyledModel> {
    private final TypeAdapter<String> styleAdapter;
    private final TypeAdapter<Integer> styleIdAdapter;
    private final TypeAdapter<CategoryEntranceData> dataAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.styleAdapter = gson.getAdapter(String.class);
      this.styleIdAdapter = gson.getAdapter(Integer.class);
      this.dataAdapter = gson.getAdapter(CategoryEntranceData.class);
    }

    @Override public void write(JsonWriter jsonWriter,
        CategoryEntranceStyledModel object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("style");
      styleAdapter.write(jsonWriter, object.style());
      // The id key carries styleId. Because the key differs from the accessor name, renaming
      // either side breaks round trips.
      jsonWriter.name("id");
      styleIdAdapter.write(jsonWriter, object.styleId());
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override public CategoryEntranceStyledModel read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      // These are the defaults that survive when a key is absent or null: 0 for styleId and null
      // for the others.
      int styleId = 0;
      String style = null;
      CategoryEntranceData data = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "style": {
            style = styleAdapter.read(jsonReader);
            break;
          }
          case "id": {
            styleId = styleIdAdapter.read(jsonReader);
            break;
          }
          case "data": {
            data = dataAdapter.read(jsonReader);
            break;
          }
          // Unrecognized keys are consumed and ignored; for {"style":"a","foo":[1,2]} the result
          // has style a, styleId 0 and null data.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CategoryEntranceStyledModel(style, styleId, data);
    }
  }
}
