/*
 * Pairs a style string with an EmptyStyleModel.Data payload and maps the pair to and from a JSON
 * object with "style" and "data" keys using Gson. The adapter takes a String adapter and a Data
 * adapter from the Gson instance at construction. A read begins from the configured defaults and
 * overwrites each one whose key appears with a non-null value.
 */
package com.garrorix.highgarden.data.api.model.search;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_EmptyStyleModel extends $AutoValue_EmptyStyleModel {

  AutoValue_EmptyStyleModel(
      String style,
      EmptyStyleModel.Data data) {
    super(style, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<EmptyStyleModel> {

    private final TypeAdapter<String> styleAdapter;
    private final TypeAdapter<EmptyStyleModel.Data> dataAdapter;
    /**
     * Both defaults start null, so a missing key yields a null property unless a setter supplied a
     * value before reading.
     */
    private String defaultStyle = null;
    private EmptyStyleModel.Data defaultData = null;

    public GsonTypeAdapter(Gson gson) {
      this.styleAdapter = gson.getAdapter(String.class);
      this.dataAdapter = gson.getAdapter(EmptyStyleModel.Data.class);
    }

    public GsonTypeAdapter setDefaultStyle(String defaultValue) {
      this.defaultStyle = defaultValue;
      return this;
    }

    public GsonTypeAdapter setDefaultData(EmptyStyleModel.Data defaultValue) {
      this.defaultData = defaultValue;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, EmptyStyleModel object) throws IOException {
      // A null model writes JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("style");
      // Both keys are written every time; a null property is still handed to its adapter.
      styleAdapter.write(jsonWriter, object.style());
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public EmptyStyleModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String style = defaultStyle;
      EmptyStyleModel.Data data = defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null keeps the current value, which is the default unless the same key came
        // earlier. For {"style":"a","style":null} the result is "a".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "style": {
            style = styleAdapter.read(jsonReader);
            break;
          }
          case "data": {
            data = dataAdapter.read(jsonReader);
            break;
          }
          default: {
            // Keys other than style and data are skipped whole.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_EmptyStyleModel(
          style,
          data);
    }

  }

}
