/*
 * Converts LightSpotStyleModel values, a style string plus a nested Data object, to and from a
 * two-key JSON object through Gson. The nested adapter gets a String adapter and a Data adapter
 * from Gson once at construction. write always emits both keys. read starts from settable
 * fallbacks (both null by default), overwrites them from the matching non-null keys and skips any
 * other key.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_LightSpotStyleModel extends $AutoValue_LightSpotStyleModel {

  AutoValue_LightSpotStyleModel(
      final String style,
      final Data data) {
    super(style, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LightSpotStyleModel> {
    private final TypeAdapter<String> styleAdapter;
    private final TypeAdapter<Data> dataAdapter;
    private String defaultStyle = null;
    private Data defaultData = null;

    /**
     * The Data adapter comes from Gson, so nested data is parsed by whatever adapter is registered
     * there for Data.
     */
    public GsonTypeAdapter(Gson gson) {
      this.styleAdapter = gson.getAdapter(String.class);
      this.dataAdapter = gson.getAdapter(Data.class);
    }

    public GsonTypeAdapter setDefaultStyle(String style) {
      this.defaultStyle = style;
      return this;
    }

    public GsonTypeAdapter setDefaultData(Data data) {
      this.defaultData = data;
      return this;
    }

    /**
     * A null model becomes a JSON null. Otherwise both keys are written, with null values passed
     * on to the delegates.
     */
    @Override
    public void write(JsonWriter jsonWriter, LightSpotStyleModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("style");
      styleAdapter.write(jsonWriter, object.style());
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override
    public LightSpotStyleModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // If the JSON omits style or data, or sets either to null, the built model carries the
      // fallback, which is null unless a setter changed it.
      String style = this.defaultStyle;
      Data data = this.defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null is consumed and ignored, so it keeps the fallback.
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
          // Unknown keys are skipped whole so parsing continues at the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_LightSpotStyleModel(
          style,
          data);
    }
  }
}
