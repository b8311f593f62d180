/*
 * Maps FlashSaleState to and from a JSON number for Gson. The overridden safe hooks forward to
 * writeFlashSaleState and readFlashSaleState, which convert through getIndex and an int lookup.
 */
package com.garrorix.highgarden.data.adapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.FlashSaleState;
import com.garrorix.highgarden.data.json.NullSafeTypeAdapter;

import java.io.IOException;

public class FlashSaleStateAdapter extends NullSafeTypeAdapter<FlashSaleState> {

  @Override
  public FlashSaleState safeRead(JsonReader in) throws IOException {
    return readFlashSaleState(in);
  }

  @Override
  public void safeWrite(JsonWriter out, FlashSaleState value) throws IOException {
    writeFlashSaleState(out, value);
  }

  public void writeFlashSaleState(JsonWriter out, FlashSaleState value) throws IOException {
    // The read side uses nextInt, so the index has to round-trip as an int.
    out.value(value.getIndex());
  }

  public FlashSaleState readFlashSaleState(JsonReader in) throws IOException {
    int state = in.nextInt();
    // This calls a valueOf that takes an int, not the String valueOf that every enum has. Passing
    // 2 looks up the state by its number.
    return FlashSaleState.valueOf(state);
  }
}
