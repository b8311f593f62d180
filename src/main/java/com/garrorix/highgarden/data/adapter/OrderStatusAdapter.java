package com.garrorix.highgarden.data.adapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.garrorix.highgarden.data.api.model.GarrorixOrderStatus;
import com.garrorix.highgarden.data.json.NullSafeTypeAdapter;

import java.io.IOException;

/**
 * GarrorixOrderStatus is stored as its integer index; getIndex and getOrderStatusByIndex must keep
 * the same numbering for a status to round-trip.
 */
public class OrderStatusAdapter extends NullSafeTypeAdapter<GarrorixOrderStatus> {
  @Override
  public GarrorixOrderStatus safeRead(JsonReader in) throws IOException {
    return readOrderStatus(in);
  }

  @Override
  public void safeWrite(JsonWriter out, GarrorixOrderStatus value) throws IOException {
    writeOrderStatus(out, value);
  }

  public void writeOrderStatus(JsonWriter out, GarrorixOrderStatus status) throws IOException {
    out.value(status.getIndex());
  }

  public GarrorixOrderStatus readOrderStatus(JsonReader in) throws IOException {
    // Throws unless the token parses as an int.
    int index = in.nextInt();
    return GarrorixOrderStatus.getOrderStatusByIndex(index);
  }
}
