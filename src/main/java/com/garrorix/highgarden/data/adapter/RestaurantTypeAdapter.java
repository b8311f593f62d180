/*
 * Maps RestaurantType to and from a JSON string for Gson. safeRead and safeWrite forward to the
 * public helpers, which convert through getSource and getRestaurantType.
 */
package com.garrorix.highgarden.data.adapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.restaurant.RestaurantType;
import com.garrorix.highgarden.data.json.NullSafeTypeAdapter;

import java.io.IOException;

public class RestaurantTypeAdapter extends NullSafeTypeAdapter<RestaurantType> {
  @Override
  public RestaurantType safeRead(JsonReader in) throws IOException {
    return readRestaurantType(in);
  }

  @Override
  public void safeWrite(JsonWriter out, RestaurantType value) throws IOException {
    writeRestaurantType(out, value);
  }

  public void writeRestaurantType(JsonWriter out, RestaurantType value) throws IOException {
    // The source value is read back with nextString, so getSource and getRestaurantType must agree
    // on the text for a round trip.
    out.value(value.getSource());
  }

  public RestaurantType readRestaurantType(JsonReader in) throws IOException {
    // A number token is also accepted by nextString and looked up by its text.
    return RestaurantType.getRestaurantType(in.nextString());
  }
}
