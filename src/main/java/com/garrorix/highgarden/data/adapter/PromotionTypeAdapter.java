/*
 * Maps PromotionType to and from a JSON number for Gson. The overridden safe hooks forward to
 * writePromotionType and readPromotionType, which convert through the promotion's index.
 */
package com.garrorix.highgarden.data.adapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.cart.PromotionType;
import com.garrorix.highgarden.data.json.NullSafeTypeAdapter;

import java.io.IOException;

public class PromotionTypeAdapter extends NullSafeTypeAdapter<PromotionType> {

  @Override
  public PromotionType safeRead(JsonReader in) throws IOException {
    return readPromotionType(in);
  }

  @Override
  public void safeWrite(JsonWriter out, PromotionType value) throws IOException {
    writePromotionType(out, value);
  }

  public void writePromotionType(JsonWriter out, PromotionType value) throws IOException {
    // Only the index is stored, and it must come back as an int for getTypeByIndex to find the
    // same constant.
    out.value(value.getIndex());
  }

  public PromotionType readPromotionType(JsonReader in) throws IOException {
    // nextInt accepts a quoted numeric string too. A non-numeric token throws before the lookup.
    int index = in.nextInt();
    return PromotionType.getTypeByIndex(index);
  }
}
