/*
 * Reads and writes RestaurantStyleModel as a JSON object with the keys "style" and "data". The
 * string goes through Gson's String adapter and the nested value through whatever adapter Gson
 * supplies for RestaurantStyleModel.Data. Missing, null or unknown keys do not fail the read: the
 * first two leave the configured default, and the last is skipped.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RestaurantStyleModel extends $AutoValue_RestaurantStyleModel {

  AutoValue_RestaurantStyleModel(final String style, final RestaurantStyleModel.Data data) {
    super(style, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RestaurantStyleModel> {

    private String defaultStyle = null;
    private RestaurantStyleModel.Data defaultData = null;

    private final TypeAdapter<String> styleAdapter;
    private final TypeAdapter<RestaurantStyleModel.Data> dataAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.styleAdapter = gson.getAdapter(String.class);
      // The Data adapter is looked up once here, so how the nested object is decoded depends on
      // the Gson instance passed in.
      this.dataAdapter = gson.getAdapter(RestaurantStyleModel.Data.class);
    }

    public GsonTypeAdapter setDefaultStyle(String defaultStyle) {
      this.defaultStyle = defaultStyle;
      return this;
    }
    public GsonTypeAdapter setDefaultData(RestaurantStyleModel.Data defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RestaurantStyleModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Keys are written in the fixed order style, data; a null property is handed to its adapter,
      // which writes JSON null, and whether that pair appears in the output depends on the
      // writer's null-serialisation setting.
      jsonWriter.beginObject();
      jsonWriter.name("style");
      styleAdapter.write(jsonWriter, object.style());
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override
    public RestaurantStyleModel read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String defaultStyle = this.defaultStyle;
      RestaurantStyleModel.Data defaultData = this.defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Nulls are consumed before the switch, so "data": null leaves defaultData, which is null
        // unless setDefaultData was called.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "style": {
            defaultStyle = styleAdapter.read(jsonReader);
            break;
          }
          case "data": {
            defaultData = dataAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();  // Skip next token. This adapter assumes your model matches the json response.
          }
        }
      }
      jsonReader.endObject();
      // Both values go to the constructor in the order style, data, after the closing brace has
      // been consumed.
      return new AutoValue_RestaurantStyleModel(defaultStyle, defaultData);
    }
  }

}
