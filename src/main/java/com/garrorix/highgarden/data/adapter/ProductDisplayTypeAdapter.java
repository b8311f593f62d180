/*
 * Maps ProductDisplayType to and from a JSON number for Gson. safeRead and safeWrite forward to
 * the public helpers, which convert through getDisplayType and getDisplayTypeByType.
 */
package com.garrorix.highgarden.data.adapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.aggregation.ProductDisplayType;
import com.garrorix.highgarden.data.json.NullSafeTypeAdapter;

import java.io.IOException;

public class ProductDisplayTypeAdapter extends NullSafeTypeAdapter<ProductDisplayType> {

  @Override
  public ProductDisplayType safeRead(JsonReader in) throws IOException {
    return readProductDisplayType(in);
  }

  @Override
  public void safeWrite(JsonWriter out, ProductDisplayType value) throws IOException {
    writeProductDisplayType(out, value);
  }

  public void writeProductDisplayType(JsonWriter out, ProductDisplayType value) throws IOException {
    // The written display type is read back with nextInt, so getDisplayType and
    // getDisplayTypeByType must use the same int for a round trip.
    out.value(value.getDisplayType());
  }

  public ProductDisplayType readProductDisplayType(JsonReader in) throws IOException {
    // A quoted numeric string also passes nextInt. Other tokens throw before the lookup runs.
    int index = in.nextInt();
    return ProductDisplayType.getDisplayTypeByType(index);
  }
}
