/*
 * Maps RestaurantLinkMessage.LinkAction to and from a JSON string for Gson. safeRead and safeWrite
 * forward to writeLinkAction and readLinkAction, which convert through getAction on write and
 * valueByName on read.
 */
package com.garrorix.highgarden.data.adapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.restaurant.detail.RestaurantLinkMessage;
import com.garrorix.highgarden.data.json.NullSafeTypeAdapter;

import java.io.IOException;

public class RestaurantLinkActionAdapter extends NullSafeTypeAdapter<RestaurantLinkMessage.LinkAction> {

  @Override
  public RestaurantLinkMessage.LinkAction safeRead(JsonReader in) throws IOException {
    return readLinkAction(in);
  }

  @Override
  public void safeWrite(JsonWriter out, RestaurantLinkMessage.LinkAction value) throws IOException {
    writeLinkAction(out, value);
  }

  public void writeLinkAction(JsonWriter out, RestaurantLinkMessage.LinkAction value) throws IOException {
    // The action is read back with nextString and passed to valueByName, so getAction and
    // valueByName must agree on the text for a round trip.
    out.value(value.getAction());
  }

  public RestaurantLinkMessage.LinkAction readLinkAction(JsonReader in) throws IOException {
    // nextString also returns a number token's text, so a bare number is looked up by its text.
    String actionName = in.nextString();
    return RestaurantLinkMessage.LinkAction.valueByName(actionName);
  }
}
