/*
 * Converts RestaurantStyleModel values, a style string paired with one SmallRestaurant, to and
 * from JSON objects with keys "style" and "data". The nested adapter resolves a String adapter and
 * a SmallRestaurant adapter once, at construction. It writes both keys in that order. On read, it
 * falls back to configurable defaults for keys that are missing or null.
 */
package com.garrorix.highgarden.data.api.model.search;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.restaurant.SmallRestaurant;

import java.io.IOException;

final class AutoValue_RestaurantStyleModel extends $AutoValue_RestaurantStyleModel {
  AutoValue_RestaurantStyleModel(
      String style,
      SmallRestaurant data) {
    super(style, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RestaurantStyleModel> {
    private final TypeAdapter<String> styleAdapter;
    private final TypeAdapter<SmallRestaurant> dataAdapter;
    private String defaultStyle = null;
    /**
     * Both defaults start null. An object with no "data" key therefore produces a model whose
     * data() is null, unless setDefaultData was called first.
     */
    private SmallRestaurant defaultData = null;

    public GsonTypeAdapter(Gson gson) {
      this.styleAdapter = gson.getAdapter(String.class);
      this.dataAdapter = gson.getAdapter(SmallRestaurant.class);
    }

    /**
     * Setters return the adapter so defaults can be chained, e.g. new
     * GsonTypeAdapter(gson).setDefaultStyle(s).setDefaultData(d).
     */
    public GsonTypeAdapter setDefaultStyle(String defaultStyle) {
      this.defaultStyle = defaultStyle;
      return this;
    }

    public GsonTypeAdapter setDefaultData(SmallRestaurant defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RestaurantStyleModel object) throws IOException {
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
    public RestaurantStyleModel read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole object returns null without touching the defaults.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String style = this.defaultStyle;
      SmallRestaurant data = this.defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit nulls are consumed and skipped, which keeps the default. Unknown keys fall
        // through to skipValue below, and a repeated key keeps its last value.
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
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RestaurantStyleModel(
          style,
          data);
    }
  }
}
