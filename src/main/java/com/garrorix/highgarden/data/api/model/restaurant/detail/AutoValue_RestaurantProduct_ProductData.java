/*
 * Converts RestaurantProduct.ProductData, a wrapper around one list of
 * RestaurantProduct.ProductList, to and from a JSON object with a single "list" key. The adapter
 * obtains a list adapter for the parameterized element type. read falls back to an empty list when
 * the key is missing or null, and to whatever setDefaultList supplied if that was called.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_RestaurantProduct_ProductData extends $AutoValue_RestaurantProduct_ProductData {

  public static final class GsonTypeAdapter extends TypeAdapter<RestaurantProduct.ProductData> {
    private final TypeAdapter<List<RestaurantProduct.ProductList>> listAdapter;
    /**
     * The shared immutable empty list is the default, so callers get an empty list instead of null
     * when "list" is absent. Adding to that list throws.
     */
    private List<RestaurantProduct.ProductList> defaultList = Collections.emptyList();

    @SuppressWarnings("unchecked")
    public GsonTypeAdapter(Gson gson) {
      // getParameterized builds the List<ProductList> type, so each element is read as a
      // ProductList. The cast is unchecked because this lookup yields only a wildcard adapter
      // type.
      this.listAdapter = (TypeAdapter<List<RestaurantProduct.ProductList>>) gson.getAdapter(
          TypeToken.getParameterized(List.class, RestaurantProduct.ProductList.class));
    }

    public GsonTypeAdapter setDefaultList(List<RestaurantProduct.ProductList> defaultList) {
      this.defaultList = defaultList;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RestaurantProduct.ProductData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("list");
      listAdapter.write(jsonWriter, object.list());
      jsonWriter.endObject();
    }

    @Override
    public RestaurantProduct.ProductData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<RestaurantProduct.ProductList> defaultList = this.defaultList;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // {"list": null} keeps the default, which gives an empty list and not null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "list": {
            defaultList = listAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // The list, parsed or default, is passed straight to the constructor.
      return new AutoValue_RestaurantProduct_ProductData(
          defaultList);
    }
  }

  AutoValue_RestaurantProduct_ProductData(
      final List<RestaurantProduct.ProductList> list) {
    super(list);
  }

}
