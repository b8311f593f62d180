/*
 * Maps ActionType to and from a single JSON number for Gson. safeRead and safeWrite forward to the
 * public helpers, which convert through the constant's index.
 */
package com.garrorix.highgarden.data.adapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.ActionType;
import com.garrorix.highgarden.data.json.NullSafeTypeAdapter;

import java.io.IOException;

public class ActionTypeAdapter extends NullSafeTypeAdapter<ActionType> {

  @Override
  public ActionType safeRead(JsonReader in) throws IOException {
    return readActionType(in);
  }

  @Override
  public void safeWrite(JsonWriter out, ActionType value) throws IOException {
    writeActionType(out, value);
  }

  public void writeActionType(JsonWriter out, ActionType value) throws IOException {
    // The value must come back as an int for readActionType, so getIndex and getActionTypeByIndex
    // have to use the same numbering for a round trip.
    out.value(value.getIndex());
  }

  public ActionType readActionType(JsonReader in) throws IOException {
    // nextInt also accepts a quoted numeric string such as "3". Any other token makes it throw.
    int index = in.nextInt();
    return ActionType.getActionTypeByIndex(index);
  }
}
