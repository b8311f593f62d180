/*
 * Maps PassStatus to and from a JSON number for Gson. The overridden safe hooks forward to
 * writePassStatus and readPassStatus, which convert through the status index.
 */
package com.garrorix.highgarden.data.adapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.pass.PassStatus;
import com.garrorix.highgarden.data.json.NullSafeTypeAdapter;

import java.io.IOException;

public class PassStatusAdapter extends NullSafeTypeAdapter<PassStatus> {

  @Override
  public PassStatus safeRead(JsonReader in) throws IOException {
    return readPassStatus(in);
  }

  @Override
  public void safeWrite(JsonWriter out, PassStatus value) throws IOException {
    writePassStatus(out, value);
  }

  public void writePassStatus(JsonWriter out, PassStatus value) throws IOException {
    // A status round-trips only while getIndex and valueByIndex share the same numbering.
    out.value(value.getIndex());
  }

  public PassStatus readPassStatus(JsonReader in) throws IOException {
    // nextInt also accepts a quoted numeric string. A non-numeric token makes it throw.
    return PassStatus.valueByIndex(in.nextInt());
  }
}
