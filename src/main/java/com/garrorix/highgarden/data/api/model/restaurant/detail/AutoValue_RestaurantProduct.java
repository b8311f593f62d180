/*
 * Converts RestaurantProduct to and from a JSON object with the keys style, desc and data. The
 * GsonTypeAdapter pairs a String adapter with the adapters Gson resolves for
 * RestaurantStyledModel.ModelDesc and RestaurantProduct.ProductData, so the nested desc and data
 * objects are parsed by those. read starts from the per-adapter defaults, lays the keys it finds
 * over them and builds the instance through the constructor, which forwards the three values to
 * the superclass.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_RestaurantProduct extends $AutoValue_RestaurantProduct {

  public static final class GsonTypeAdapter extends TypeAdapter<RestaurantProduct> {
    private final TypeAdapter<String> styleAdapter;
    private final TypeAdapter<RestaurantStyledModel.ModelDesc> descAdapter;
    private final TypeAdapter<RestaurantProduct.ProductData> dataAdapter;
    private String defaultStyle = null;
    private RestaurantStyledModel.ModelDesc defaultDesc = null;
    private RestaurantProduct.ProductData defaultData = null;

    /**
     * The delegates are resolved once, here, so the Gson instance must already be able to supply
     * adapters for both nested types when this adapter is built.
     */
    public GsonTypeAdapter(Gson gson) {
      this.styleAdapter = gson.getAdapter(String.class);
      this.descAdapter = gson.getAdapter(RestaurantStyledModel.ModelDesc.class);
      this.dataAdapter = gson.getAdapter(RestaurantProduct.ProductData.class);
    }

    /**
     * Setters replace a default for every later read and return this for chaining. A default
     * object is handed unchanged to each parsed value that lacks the key, so all those values
     * share it.
     */
    public GsonTypeAdapter setDefaultStyle(String defaultStyle) {
      this.defaultStyle = defaultStyle;
      return this;
    }

    public GsonTypeAdapter setDefaultDesc(RestaurantStyledModel.ModelDesc defaultDesc) {
      this.defaultDesc = defaultDesc;
      return this;
    }

    public GsonTypeAdapter setDefaultData(RestaurantProduct.ProductData defaultData) {
      this.defaultData = defaultData;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RestaurantProduct object) throws IOException {
      // A null object is written as a JSON null, which read maps back to null.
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
    public RestaurantProduct read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The defaults are copied into locals, so parsing never alters the adapter's own fields.
      String defaultStyle = this.defaultStyle;
      RestaurantStyledModel.ModelDesc defaultDesc = this.defaultDesc;
      RestaurantProduct.ProductData defaultData = this.defaultData;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value keeps the default, so {"data": null} yields defaultData, which is null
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
          case "desc": {
            defaultDesc = descAdapter.read(jsonReader);
            break;
          }
          case "data": {
            defaultData = dataAdapter.read(jsonReader);
            break;
          }
          default: {
            // An unrecognised key is skipped together with its whole value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RestaurantProduct(
          defaultStyle, 
          defaultDesc, 
          defaultData);
    }
  }

  AutoValue_RestaurantProduct(
      final String style, 
      final RestaurantStyledModel.ModelDesc desc, 
      final RestaurantProduct.ProductData data) {
    super(style, desc, data);
  }

}
