/*
 * Maps CouponType to and from a JSON number for Gson. safeRead and safeWrite forward to the public
 * helpers, which convert through the type's index.
 */
package com.garrorix.highgarden.data.adapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.CouponType;
import com.garrorix.highgarden.data.json.NullSafeTypeAdapter;

import java.io.IOException;

public class CouponTypeAdapter extends NullSafeTypeAdapter<CouponType> {
  @Override
  public CouponType safeRead(JsonReader in) throws IOException {
    return readCouponType(in);
  }

  @Override
  public void safeWrite(JsonWriter out, CouponType value) throws IOException {
    writeCouponType(out, value);
  }

  public void writeCouponType(JsonWriter out, CouponType value) throws IOException {
    // The index has to come back as an int, since readCouponType uses nextInt.
    out.value(value.getIndex());
  }

  public CouponType readCouponType(JsonReader in) throws IOException {
    // nextInt accepts a quoted numeric string too. Any other token makes it throw before the
    // lookup by index.
    int index = in.nextInt();
    return CouponType.getTypeByIndex(index);
  }
}
