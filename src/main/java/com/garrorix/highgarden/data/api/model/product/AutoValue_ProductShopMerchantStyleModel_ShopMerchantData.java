/*
 * Converts the "data" object of a merchant-style module to and from
 * ProductShopMerchantStyleModel.ShopMerchantData. That object is a JSON object with a single
 * "restaurants" array. Its GsonTypeAdapter hands the array to a Gson adapter for List<Restaurant>,
 * and falls back to a default list when the key is absent or null.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_ProductShopMerchantStyleModel_ShopMerchantData extends $AutoValue_ProductShopMerchantStyleModel_ShopMerchantData {
  AutoValue_ProductShopMerchantStyleModel_ShopMerchantData(
      List<Restaurant> restaurants) {
    super(restaurants);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProductShopMerchantStyleModel.ShopMerchantData> {
    private final TypeAdapter<List<Restaurant>> restaurantsAdapter;
    /**
     * The default starts as an empty list, so {} or {"restaurants":null} gives an empty
     * restaurants list rather than null. Passing null to setDefaultRestaurants would make those
     * inputs give null instead.
     */
    private List<Restaurant> defaultRestaurants = Collections.emptyList();

    public GsonTypeAdapter(Gson gson) {
      // The parameterized TypeToken keeps Restaurant as the element type, which a plain List.class
      // lookup would lose to erasure. As a result, each array element is read as a Restaurant.
      this.restaurantsAdapter = gson.getAdapter((TypeToken<List<Restaurant>>) TypeToken.getParameterized(List.class, Restaurant.class));
    }

    public GsonTypeAdapter setDefaultRestaurants(List<Restaurant> defaultRestaurants) {
      this.defaultRestaurants = defaultRestaurants;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductShopMerchantStyleModel.ShopMerchantData object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("restaurants");
      restaurantsAdapter.write(jsonWriter, object.restaurants());
      jsonWriter.endObject();
    }

    @Override
    public ProductShopMerchantStyleModel.ShopMerchantData read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<Restaurant> restaurants = defaultRestaurants;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "restaurants": {
            // A repeated "restaurants" key replaces the earlier list, and any other key is
            // skipped.
            restaurants = restaurantsAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ProductShopMerchantStyleModel_ShopMerchantData(
          restaurants);
    }
  }
}
