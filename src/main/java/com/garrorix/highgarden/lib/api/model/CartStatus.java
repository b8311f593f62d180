/*
 * Wraps the "result" object of a cart response so callers read its item_count through cartCount().
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

public class CartStatus {

  @SerializedName("result")
  private final Result result;

  public CartStatus(Result result) {
    this.result = result;
  }

  /**
   * Throws NullPointerException if result is null, for example when the JSON had no result member.
   */
  public int cartCount() {
    return result.itemCount;
  }

  //sot:off
  class Result {
    @SerializedName("item_count")
    public final int itemCount;

    public Result(int itemCount) {
      this.itemCount = itemCount;
    }
  }
  //sot:on
}
