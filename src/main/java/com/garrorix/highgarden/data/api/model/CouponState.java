/*
 * Two-state coupon status in which each constant pairs a wire string with a description; JSON
 * conversion is delegated to CouponStateAdapter.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.JsonAdapter;
import com.garrorix.highgarden.data.adapter.CouponStateAdapter;

@JsonAdapter(value = CouponStateAdapter.class)
public enum CouponState {
  AVAILABLE("available", "可领取"), UNAVAILABLE("unavailable", "已领取");

  private final String state;
  private final String desc;

  CouponState(String state, String desc) {
    this.state = state;
    this.desc = desc;
  }

  public String getState() {
    return state;
  }

  /**
   * Only "available" maps to AVAILABLE; "unavailable" and any other string fall through to
   * UNAVAILABLE, and a null argument throws NullPointerException from the String switch.
   */
  public static CouponState getCouponState(String state) {
    CouponState couponStateEnum;
    switch (state) {
      case "available":
        couponStateEnum = AVAILABLE;
        break;
      case "unavailable":
      default:
        couponStateEnum = UNAVAILABLE;
        break;
    }
    return couponStateEnum;
  }
}
