/*
 * Maps SpellOrderStatus to and from a JSON number for Gson. The overridden safe hooks forward to
 * writeSpellOrderStatus and readSpellOrderStatus, which convert through the status index.
 */
package com.garrorix.highgarden.data.adapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.SpellOrderStatus;
import com.garrorix.highgarden.data.json.NullSafeTypeAdapter;

import java.io.IOException;

public class SpellOrderStatusAdapter extends NullSafeTypeAdapter<SpellOrderStatus> {

  @Override
  public SpellOrderStatus safeRead(JsonReader in) throws IOException {
    return readSpellOrderStatus(in);
  }

  @Override
  public void safeWrite(JsonWriter out, SpellOrderStatus value) throws IOException {
    writeSpellOrderStatus(out, value);
  }

  public void writeSpellOrderStatus(JsonWriter out, SpellOrderStatus value) throws IOException {
    // The index must come back as an int, because the read side calls nextInt before
    // getOrderStatusByIndex.
    out.value(value.getIndex());
  }

  public SpellOrderStatus readSpellOrderStatus(JsonReader in) throws IOException {
    // nextInt also accepts a quoted numeric string. Any other token makes it throw.
    return SpellOrderStatus.getOrderStatusByIndex(in.nextInt());
  }
}
