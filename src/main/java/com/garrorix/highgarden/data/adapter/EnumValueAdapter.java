/*
 * Maps ShareType to and from a JSON string for Gson. safeRead and safeWrite forward to
 * readEnumValue and writeEnumValue, which convert through getValue and fromValue.
 */
package com.garrorix.highgarden.data.adapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.core.share.ShareType;
import com.garrorix.highgarden.data.json.NullSafeTypeAdapter;

import java.io.IOException;

public class EnumValueAdapter extends NullSafeTypeAdapter<ShareType> {
  @Override
  public ShareType safeRead(JsonReader in) throws IOException {
    return readEnumValue(in);
  }

  @Override
  public void safeWrite(JsonWriter out, ShareType value) throws IOException {
    writeEnumValue(out, value);
  }

  public void writeEnumValue(JsonWriter out, ShareType value) throws IOException {
    // The written value is read back with nextString, so getValue and fromValue must agree on the
    // text.
    out.value(value.getValue());
  }

  public ShareType readEnumValue(JsonReader in) throws IOException {
    // nextString also returns a number token's text, which is then passed to fromValue.
    return ShareType.fromValue(in.nextString());
  }
}
