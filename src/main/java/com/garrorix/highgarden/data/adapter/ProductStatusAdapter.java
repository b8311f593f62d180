/*
 * Maps ProductStatus to and from a JSON number for Gson. The overridden safe hooks forward to
 * writeProductStatus and readProductStatus, which convert through the status index.
 */
package com.garrorix.highgarden.data.adapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.ProductStatus;
import com.garrorix.highgarden.data.json.NullSafeTypeAdapter;

import java.io.IOException;

public class ProductStatusAdapter extends NullSafeTypeAdapter<ProductStatus> {

  @Override
  public ProductStatus safeRead(JsonReader in) throws IOException {
    return readProductStatus(in);
  }

  @Override
  public void safeWrite(JsonWriter out, ProductStatus value) throws IOException {
    writeProductStatus(out, value);
  }

  public void writeProductStatus(JsonWriter out, ProductStatus value) throws IOException {
    // Reading uses nextInt, so getIndex and valueByIndex must share one int numbering.
    out.value(value.getIndex());
  }

  public ProductStatus readProductStatus(JsonReader in) throws IOException {
    // nextInt accepts a quoted numeric string too. Any other token throws.
    return ProductStatus.valueByIndex(in.nextInt());
  }
}
