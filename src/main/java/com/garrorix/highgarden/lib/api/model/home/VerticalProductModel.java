/*
 * Carries a vertical product block read from JSON: begin and end bounds, the server's now value
 * and the VerticalProductData under data, with id and style passed to StyledModel.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.VerticalProductData;

public class VerticalProductModel extends StyledModel {

  @SerializedName(value = "begin_at")
  public final long beginAtTime;

  @SerializedName(value = "end_at")
  public final long endAtTime;

  @SerializedName(value = "now")
  public final long serverTime;

  /**
   * Taken from the data key. The time fields beside it come from begin_at, end_at and now in the
   * same response object.
   */
  @SerializedName(value = "data")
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
