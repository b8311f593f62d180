/*
 * Maps PostageType to and from a JSON number for Gson. The overridden safe hooks forward to
 * writePostageType and readPostageType, which convert through getType and valueByName.
 */
package com.garrorix.highgarden.data.adapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.PostageType;
import com.garrorix.highgarden.data.json.NullSafeTypeAdapter;

import java.io.IOException;

public class PostageTypeAdapter extends NullSafeTypeAdapter<PostageType> {

  @Override
  public PostageType safeRead(JsonReader in) throws IOException {
    return readPostageType(in);
  }

  @Override
  public void safeWrite(JsonWriter out, PostageType value) throws IOException {
    writePostageType(out, value);
  }

  public void writePostageType(JsonWriter out, PostageType value) throws IOException {
    // getType's value is read back with nextInt, so it must be an int for a round trip.
    out.value(value.getType());
  }

  public PostageType readPostageType(JsonReader in) throws IOException {
    // valueByName is given the int from nextInt, and a quoted numeric string is accepted as well.
    return PostageType.valueByName(in.nextInt());
  }
}
