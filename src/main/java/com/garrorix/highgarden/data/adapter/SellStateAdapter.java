/*
 * Maps SellState to and from a JSON number for Gson. safeRead and safeWrite forward to the public
 * helpers, which convert through the state's index.
 */
package com.garrorix.highgarden.data.adapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.SellState;
import com.garrorix.highgarden.data.json.NullSafeTypeAdapter;

import java.io.IOException;

public class SellStateAdapter extends NullSafeTypeAdapter<SellState> {

  @Override
  public SellState safeRead(JsonReader in) throws IOException {
    return readSellState(in);
  }

  @Override
  public void safeWrite(JsonWriter out, SellState value) throws IOException {
    writeSellState(out, value);
  }

  public void writeSellState(JsonWriter out, SellState value) throws IOException {
    // getIndex and valueOf(int) must share one numbering for a state to round-trip.
    out.value(value.getIndex());
  }

  public SellState readSellState(JsonReader in) throws IOException {
    int state = in.nextInt();
    // This calls a valueOf that takes an int, not the String valueOf that every enum has.
    return SellState.valueOf(state);
  }
}
