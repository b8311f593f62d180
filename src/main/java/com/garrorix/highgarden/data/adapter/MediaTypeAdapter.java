/*
 * Maps MediaType to and from a JSON number for Gson. safeRead and safeWrite forward to the public
 * helpers, which convert through getType and valueByIndex.
 */
package com.garrorix.highgarden.data.adapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.AdLauncher.MediaType;
import com.garrorix.highgarden.data.json.NullSafeTypeAdapter;

import java.io.IOException;

public class MediaTypeAdapter extends NullSafeTypeAdapter<MediaType> {

  @Override
  public MediaType safeRead(JsonReader in) throws IOException {
    return readMediaType(in);
  }

  @Override
  public void safeWrite(JsonWriter out, MediaType value) throws IOException {
    writeMediaType(out, value);
  }

  public void writeMediaType(JsonWriter out, MediaType value) throws IOException {
    // getType's value must parse back as an int, because readMediaType uses nextInt.
    out.value(value.getType());
  }

  public MediaType readMediaType(JsonReader in) throws IOException {
    // nextInt accepts a quoted numeric string too. Any other token throws before valueByIndex is
    // reached.
    return MediaType.valueByIndex(in.nextInt());
  }
}
