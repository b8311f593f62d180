/*
 * Maps StorageState to and from a JSON number for Gson. safeRead and safeWrite forward to the
 * public helpers, which convert through the state's index.
 */
package com.garrorix.highgarden.data.adapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.StorageState;
import com.garrorix.highgarden.data.json.NullSafeTypeAdapter;

import java.io.IOException;

public class StorageStateAdapter extends NullSafeTypeAdapter<StorageState> {

  @Override
  public StorageState safeRead(JsonReader in) throws IOException {
    return readStorageState(in);
  }

  @Override
  public void safeWrite(JsonWriter out, StorageState value) throws IOException {
    writeStorageState(out, value);
  }

  public void writeStorageState(JsonWriter out, StorageState value) throws IOException {
    // A state round-trips only while getIndex and valueOf(int) use the same numbering.
    out.value(value.getIndex());
  }

  public StorageState readStorageState(JsonReader in) throws IOException {
    int state = in.nextInt();
    // This calls a valueOf that takes an int, not the String valueOf that every enum has.
    return StorageState.valueOf(state);
  }
}
