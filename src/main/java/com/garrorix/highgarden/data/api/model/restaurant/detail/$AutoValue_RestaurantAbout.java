/*
 * Adds a Gson TypeAdapter that turns a RestaurantAbout into and out of a JSON object with the keys
 * style, desc and data. The constructor looks up one adapter per field from Gson, and optional
 * setters give each field a starting default. read seeds each field from its default, overwrites
 * it only for keys that are present and non-null, skips unknown keys, and then builds an
 * AutoValue_RestaurantAbout. write emits the three keys in a fixed order.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_RestaurantAbout extends $$AutoValue_RestaurantAbout {

  $AutoValue_RestaurantAbout(
      String style,
      RestaurantStyledModel.ModelDesc desc,
      RestaurantAbout.AboutData data) {
    super(style, desc, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RestaurantAbout> {
    private final TypeAdapter<String> styleAdapter;
    private final TypeAdapter<RestaurantStyledModel.ModelDesc> descAdapter;
    private final TypeAdapter<RestaurantAbout.AboutData> dataAdapter;
    private String defaultStyle = null;
    private RestaurantStyledModel.ModelDesc defaultDesc = null;
    private RestaurantAbout.AboutData defaultData = null;

    /**
     * Field adapters are looked up once here, so the adapters Gson has for ModelDesc and AboutData
     * at this moment are the ones used on every later call.
     */
    public GsonTypeAdapter(Gson gson) {
      styleAdapter = gson.getAdapter(String.class);
      descAdapter = gson.getAdapter(RestaurantStyledModel.ModelDesc.class);
      dataAdapter = gson.getAdapter(RestaurantAbout.AboutData.class);
    }

    /**
     * The setters change this adapter instance and return it for chaining; a default affects only
     * reads made after it is set, and it applies to every one of them.
     */
    public GsonTypeAdapter setDefaultStyle(String defaultStyle) {
      this.defaultStyle = defaultStyle;
      return this;
    }

    public GsonTypeAdapter setDefaultDesc(RestaurantStyledModel.ModelDesc defaultDesc) {
      this.defaultDesc = defaultDesc;
      return this;
    }

    public GsonTypeAdapter setDefaultData(RestaurantAbout.AboutData defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RestaurantAbout object) throws IOException {
      // A null object is written as JSON null instead of an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("style");
      styleAdapter.write(jsonWriter, object.style());
      jsonWriter.name("desc");
      descAdapter.write(jsonWriter, object.desc());
      jsonWriter.name("data");
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.endObject();
    }

    @Override
    public RestaurantAbout read(JsonReader jsonReader) throws IOException {
      // The null token is consumed so the reader stays in step with the surrounding structure, and
      // null is returned.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start at the defaults, so a key missing from the JSON leaves the default in place;
      // with no defaults set, style, desc and data all start null.
      String style = this.defaultStyle;
      RestaurantStyledModel.ModelDesc desc = this.defaultDesc;
      RestaurantAbout.AboutData data = this.defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit null value is consumed and ignored, so it keeps the default rather than
        // overriding it; for example, {"style":null} with defaultStyle "a" still reads style as
        // "a".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "style": {
            style = styleAdapter.read(jsonReader);
            break;
          }
          case "desc": {
            desc = descAdapter.read(jsonReader);
            break;
          }
          case "data": {
            data = dataAdapter.read(jsonReader);
            break;
          }
          // Unknown keys have their whole value skipped, including nested objects and arrays, so
          // reading resumes at the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Ending the object before constructing makes sure the closing brace is consumed even though
      // the object is built from the locals.
      jsonReader.endObject();
      return new AutoValue_RestaurantAbout(style, desc, data);
    }
  }
}
