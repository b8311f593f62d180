/*
 * Maps SellRemainTimeState to and from a JSON number for Gson. The overridden safe hooks forward
 * to writeSellRemainTimeState and readSellRemainTimeState, which convert through getIndex and an
 * int lookup.
 */
package com.garrorix.highgarden.data.adapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.SellRemainTimeState;
import com.garrorix.highgarden.data.json.NullSafeTypeAdapter;

import java.io.IOException;

public class SellRemainTimeStateAdapter extends NullSafeTypeAdapter<SellRemainTimeState> {

  @Override
  public SellRemainTimeState safeRead(JsonReader in) throws IOException {
    return readSellRemainTimeState(in);
  }

  @Override
  public void safeWrite(JsonWriter out, SellRemainTimeState value) throws IOException {
    writeSellRemainTimeState(out, value);
  }

  public void writeSellRemainTimeState(JsonWriter out, SellRemainTimeState value) throws IOException {
    // The read side uses nextInt, so the index has to come back as an int.
    out.value(value.getIndex());
  }

  public SellRemainTimeState readSellRemainTimeState(JsonReader in) throws IOException {
    int state = in.nextInt();
    // This is a valueOf that takes an int, not the String valueOf that every enum has. The state
    // is looked up by its number.
    return SellRemainTimeState.valueOf(state);
  }
}
