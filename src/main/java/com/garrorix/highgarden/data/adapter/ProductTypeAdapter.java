/*
 * Maps ProductType to and from a JSON number for Gson. safeRead and safeWrite forward to the
 * public helpers, which convert through the type's index.
 */
package com.garrorix.highgarden.data.adapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.ProductType;
import com.garrorix.highgarden.data.json.NullSafeTypeAdapter;

import java.io.IOException;

public class ProductTypeAdapter extends NullSafeTypeAdapter<ProductType> {
  @Override
  public ProductType safeRead(JsonReader in) throws IOException {
    return readProductType(in);
  }

  @Override
  public void safeWrite(JsonWriter out, ProductType value) throws IOException {
    writeProductType(out, value);
  }

  public void writeProductType(JsonWriter out, ProductType value) throws IOException {
    // The index is read back with nextInt, so getIndex and getTypeByIndex must agree for a round
    // trip.
    out.value(value.getIndex());
  }

  public ProductType readProductType(JsonReader in) throws IOException {
    // A quoted numeric string like "1" is accepted by nextInt. Other tokens make it throw.
    int index = in.nextInt();
    return ProductType.getTypeByIndex(index);
  }
}
