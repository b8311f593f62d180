/*
 * Maps a RestaurantNear to a JSON object with "style", "desc" and "data", holding a string, a
 * RestaurantStyledModel.ModelDesc and a RestaurantNear.NearData. The GsonTypeAdapter resolves a
 * delegate per property from Gson at construction. write emits all three keys through those
 * delegates. read fills a local for each property from its adapter default, replaces it with any
 * non-null value found, ignores unknown keys, and calls the package-private constructor.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

final class AutoValue_RestaurantNear extends $AutoValue_RestaurantNear {

  /**
   * Used by read to build the result. It passes style, desc and data to the superclass in that
   * order.
   */
  AutoValue_RestaurantNear(
      String style,
      RestaurantStyledModel.ModelDesc desc,
      RestaurantNear.NearData data) {
    super(style, desc, data);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RestaurantNear> {
    private final TypeAdapter<String> styleAdapter;
    private final TypeAdapter<RestaurantStyledModel.ModelDesc> descAdapter;
    /**
     * The NearData delegate comes from Gson; when that is NearData's own GsonTypeAdapter, a
     * missing list inside data reads as an empty list.
     */
    private final TypeAdapter<RestaurantNear.NearData> dataAdapter;
    private String defaultStyle = null;
    private RestaurantStyledModel.ModelDesc defaultDesc = null;
    /**
     * Stays null unless setDefaultData is called, so a response without "data" yields a null data
     * property.
     */
    private RestaurantNear.NearData defaultData = null;

    public GsonTypeAdapter(Gson factory) {
      this.styleAdapter = factory.getAdapter(String.class);
      this.descAdapter = factory.getAdapter(RestaurantStyledModel.ModelDesc.class);
      this.dataAdapter = factory.getAdapter(RestaurantNear.NearData.class);
    }

    public GsonTypeAdapter setDefaultStyle(String defaultStyle) {
      this.defaultStyle = defaultStyle;
      return this;
    }

    /**
     * Returns this so the default setters can be chained when the adapter is configured.
     */
    public GsonTypeAdapter setDefaultDesc(RestaurantStyledModel.ModelDesc defaultDesc) {
      this.defaultDesc = defaultDesc;
      return this;
    }

    public GsonTypeAdapter setDefaultData(RestaurantNear.NearData defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RestaurantNear object) throws IOException {
      // Writes a JSON null for a null value instead of opening an object.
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
    public RestaurantNear read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and mapped to a null result.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String style = defaultStyle;
      RestaurantStyledModel.ModelDesc desc = defaultDesc;
      RestaurantNear.NearData data = defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null member values are consumed and ignored. For example, {"data":null} with defaultData
        // N returns data N, not null.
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
          // The nested object is parsed entirely by the NearData delegate before the loop reads
          // the next name.
          case "data": {
            data = dataAdapter.read(jsonReader);
            continue;
          }
          // Extra keys have their values skipped, whatever their shape.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so the enclosing parse continues correctly.
      jsonReader.endObject();
      return new AutoValue_RestaurantNear(style, desc, data);
    }
  }
}
