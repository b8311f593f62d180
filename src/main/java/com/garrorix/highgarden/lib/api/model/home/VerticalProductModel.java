package com.garrorix.highgarden.lib.api.model.home;

import com.google.a.a.c_2;
import com.garrorix.highgarden.lib.api.model.VerticalProductData;

/**
 * Styled home module for vertical products. It carries begin/end times, the server's "now" value
 * and VerticalProductData content.
 */
public class VerticalProductModel extends StyledModel {

  @c_2(a = "begin_at")
  public final long beginAtTime;

  @c_2(a = "end_at")
  public final long endAtTime;

  @c_2(a = "now")
  public final long serverTime;

  @c_2(a = "data")
  public final VerticalProductData data;

  public VerticalProductModel(long id, Style style, long beginAtTime, long endAtTime,
      long serverTime, VerticalProductData data) {
    super(id, style);
    this.beginAtTime = beginAtTime;
    this.endAtTime = endAtTime;
    this.serverTime = serverTime;
    this.data = data;
  }
}
