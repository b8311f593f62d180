/*
 * Converts a recommend-style model, a style string plus its nested data, to and from a JSON object
 * with the keys "style" and "data". The constructor fetches one Gson adapter per field, and write
 * and read reuse them on every call. Reading starts both fields from defaults that the chained
 * setters can change, and keeps a default whenever its key is missing or holds null.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_RecommendStyleModel extends $AutoValue_RecommendStyleModel {

  AutoValue_RecommendStyleModel(
      String style,
      RecommendStyleModel.Data data) {
    super(style, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RecommendStyleModel> {
    private String defaultStyle = null;
    private RecommendStyleModel.Data defaultData = null;

    private final TypeAdapter<String> styleAdapter;
    private final TypeAdapter<RecommendStyleModel.Data> dataAdapter;

    /**
     * The delegates are looked up once here and reused for every read and write; the Data adapter
     * is whatever Gson resolves for RecommendStyleModel.Data.
     */
    public GsonTypeAdapter(Gson gson) {
      this.styleAdapter = gson.getAdapter(String.class);
      this.dataAdapter = gson.getAdapter(RecommendStyleModel.Data.class);
    }

    /**
     * Setters return this so they can chain; both defaults start as null, so an empty object {}
     * reads as a model with null style and null data.
     */
    public GsonTypeAdapter setDefaultStyle(String defaultStyle) {
      this.defaultStyle = defaultStyle;
      return this;
    }

    public GsonTypeAdapter setDefaultData(RecommendStyleModel.Data defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RecommendStyleModel object) throws IOException {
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
    public RecommendStyleModel read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and returned as null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String style = defaultStyle;
      RecommendStyleModel.Data data = defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, so the field keeps its default instead of being
        // overwritten with null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "style": {
            style = styleAdapter.read(jsonReader);
            // break leaves only the switch, and the loop moves on to the next name; a repeated
            // "style" key overwrites the earlier value.
            break;
          }
          case "data": {
            data = dataAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any other key is skipped whole, so unknown fields do not cause an error.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RecommendStyleModel(
          style,
          data);
    }
  }
}
