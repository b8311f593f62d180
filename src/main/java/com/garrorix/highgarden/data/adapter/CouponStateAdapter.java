/*
 * Maps CouponState to and from a JSON string for Gson. The overridden safe hooks forward to
 * writeCouponState and readCouponState, which convert through getState and getCouponState.
 */
package com.garrorix.highgarden.data.adapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.CouponState;
import com.garrorix.highgarden.data.json.NullSafeTypeAdapter;

import java.io.IOException;

public class CouponStateAdapter extends NullSafeTypeAdapter<CouponState> {

  @Override
  public CouponState safeRead(JsonReader in) throws IOException {
    return readCouponState(in);
  }

  @Override
  public void safeWrite(JsonWriter out, CouponState value) throws IOException {
    writeCouponState(out, value);
  }

  public void writeCouponState(JsonWriter out, CouponState value) throws IOException {
    // A written state reads back as the same constant only while getState and getCouponState use
    // the same strings.
    out.value(value.getState());
  }

  public CouponState readCouponState(JsonReader in) throws IOException {
    // Because nextString also returns the text of a number token, a bare numeric state is looked
    // up as a string.
    return CouponState.getCouponState(in.nextString());
  }
}
