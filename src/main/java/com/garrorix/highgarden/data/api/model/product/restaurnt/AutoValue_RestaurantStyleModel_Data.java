/*
 * Maps RestaurantStyleModel.Data to a JSON object whose single key "restaurants" holds an array,
 * decoded element by element through Gson's adapter for a List of RestaurantStyleModel.Restaurant.
 * Read returns null for a JSON null. Otherwise it returns a Data holding the parsed list, or the
 * configured default when the key is missing or null.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

final class AutoValue_RestaurantStyleModel_Data extends $AutoValue_RestaurantStyleModel_Data {

  AutoValue_RestaurantStyleModel_Data(final List<RestaurantStyleModel.Restaurant> restaurants) {
    super(restaurants);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RestaurantStyleModel.Data> {

    /**
     * Starts as the immutable empty list, so {} decodes to a Data with no restaurants instead of a
     * null list; a list passed to setDefaultRestaurants is reused as is by every later read.
     */
    private List<RestaurantStyleModel.Restaurant> defaultRestaurants = Collections.emptyList();

    private final TypeAdapter<List<RestaurantStyleModel.Restaurant>> restaurantsAdapter;

    public GsonTypeAdapter(Gson gson) {
      // The cast is needed because getParameterized yields a wildcard TypeToken; the resulting
      // adapter reads a JSON array and hands each element to the Restaurant adapter.
      this.restaurantsAdapter = (TypeAdapter<List<RestaurantStyleModel.Restaurant>>) gson.getAdapter(TypeToken.getParameterized(List.class, RestaurantStyleModel.Restaurant.class));
    }

    public GsonTypeAdapter setDefaultRestaurants(List<RestaurantStyleModel.Restaurant> defaultRestaurants) {
      this.defaultRestaurants = defaultRestaurants;
      return this;
    }

    @Override
    public void write(JsonWriter jsonWriter, RestaurantStyleModel.Data object) throws IOException {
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
    public RestaurantStyleModel.Data read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Taken after beginObject, so a setter called during this read has no effect on it.
      List<RestaurantStyleModel.Restaurant> defaultRestaurants = this.defaultRestaurants;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "restaurants": {
            // If the key appears twice, only the last array is kept and the earlier one is
            // discarded.
            defaultRestaurants = restaurantsAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();  // Skip next token. This adapter assumes your model matches the json response.
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_RestaurantStyleModel_Data(defaultRestaurants);
    }
  }

}
