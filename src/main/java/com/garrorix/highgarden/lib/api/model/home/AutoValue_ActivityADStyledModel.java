/*
 * Concrete value class for ActivityADStyledModel, plus the Gson adapter that maps it to and from a
 * JSON object with keys style, id and data. The constructor passes all three values to the
 * superclass. The adapter reuses Gson's own adapters for each field, fetched once when the adapter
 * is built.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_ActivityADStyledModel extends $AutoValue_ActivityADStyledModel {
  AutoValue_ActivityADStyledModel(String style, int styleId, ActivityADData data) {
    super(style, styleId, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ActivityADStyledModel> {
    private final TypeAdapter<String> styleAdapter;
    private final TypeAdapter<Integer> styleIdAdapter;
    private final TypeAdapter<ActivityADData> dataAdapter;

    /**
     * Looks up the field adapters once, so read and write need not query Gson on every call.
     */
    public GsonTypeAdapter(Gson gson) {
      this.styleAdapter = gson.getAdapter(String.class);
      this.styleIdAdapter = gson.getAdapter(Integer.class);
      this.dataAdapter = gson.getAdapter(ActivityADData.class);
    }

    @Override public void write(JsonWriter jsonWriter,
        ActivityADStyledModel object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("style");
      styleAdapter.write(jsonWriter, object.style());
      // The JSON key is id while the accessor is styleId; write and read must use the same key.
      jsonWriter.name("id");
      styleIdAdapter.write(jsonWriter, object.styleId());
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override public ActivityADStyledModel read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      int styleId = 0;
      String style = null;
      ActivityADData data = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is skipped, so the field keeps its starting value: null for style and data,
        // and 0 for styleId.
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
          // Unknown keys are skipped, so {"id":5,"extra":1} yields styleId 5 with style and data
          // null.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ActivityADStyledModel(style, styleId, data);
    }
  }
}
