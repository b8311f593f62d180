/*
 * Reads and writes a RestaurantFooter, which holds a style string and a
 * RestaurantStyledModel.ModelDesc, as a JSON object with keys "style" and "desc". The
 * GsonTypeAdapter fetches both delegate adapters from Gson once at construction. read starts from
 * the adapter's stored defaults, replaces them with any non-null values found, skips unknown keys,
 * and passes the result to the package-private constructor.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_RestaurantFooter extends $AutoValue_RestaurantFooter {

  /**
   * Forwards style and desc unchanged to the superclass.
   */
  AutoValue_RestaurantFooter(
      String style,
      RestaurantStyledModel.ModelDesc desc) {
    super(style, desc);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RestaurantFooter> {
    private final TypeAdapter<String> styleAdapter;
    private final TypeAdapter<RestaurantStyledModel.ModelDesc> descAdapter;
    /**
     * These defaults are used whenever a key is missing or explicitly null in the input.
     */
    private String defaultStyle = null;
    private RestaurantStyledModel.ModelDesc defaultDesc = null;

    public GsonTypeAdapter(Gson factory) {
      this.styleAdapter = factory.getAdapter(String.class);
      this.descAdapter = factory.getAdapter(RestaurantStyledModel.ModelDesc.class);
    }

    public GsonTypeAdapter setDefaultStyle(String defaultStyle) {
      this.defaultStyle = defaultStyle;
      return this;
    }

    /**
     * Changes the value that later reads use when "desc" is absent, and returns this for chaining.
     */
    public GsonTypeAdapter setDefaultDesc(RestaurantStyledModel.ModelDesc defaultDesc) {
      this.defaultDesc = defaultDesc;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RestaurantFooter object) throws IOException {
      // A null footer is emitted as a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("style");
      styleAdapter.write(jsonWriter, object.style());
      jsonWriter.name("desc");
      descAdapter.write(jsonWriter, object.desc());
      jsonWriter.endObject();
    }

    @Override
    public RestaurantFooter read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and mapped to a null footer rather than an object with
      // null fields.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String style = defaultStyle;
      RestaurantStyledModel.ModelDesc desc = defaultDesc;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // For example, {"style":null,"desc":{...}} keeps style at defaultStyle and reads desc
        // through descAdapter.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "style": {
            style = styleAdapter.read(jsonReader);
            continue;
          }
          case "desc": {
            desc = descAdapter.read(jsonReader);
            continue;
          }
          // The value of an unrecognised key is discarded whole.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // This must run after the loop so the closing brace is consumed before returning.
      jsonReader.endObject();
      return new AutoValue_RestaurantFooter(style, desc);
    }
  }
}
