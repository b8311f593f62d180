/*
 * Builds coupons from backend-style JSON with Gson and checks the fee part
 * OrderPriceCalculator.applyCoupon gives for a 999-fen order with a discount coupon, a capped
 * discount coupon, a cash coupon and no coupon.
 */
package com.garrorix.highgarden.ui.order;

import static org.junit.Assert.assertEquals;

import com.garrorix.highgarden.data.api.model.GarrorixCoupon;
import com.garrorix.highgarden.ui.order.util.OrderPriceCalculator;
import com.google.gson.Gson;

import org.junit.Test;

/**
 * Order list: the coupon part of an order's fee, from coupons as the backend sends them (fees in fen).
 */
public class OrderCouponFeeTest {

  @Test public void discountCouponTakesItsShareCappedAtTheMaximumAndCashCouponItsAmount() {
    Gson gson = new Gson();
    GarrorixCoupon discount = gson.fromJson("{\"coupon_type\":1,\"amount\":85}", GarrorixCoupon.class);
    GarrorixCoupon capped = gson.fromJson("{\"coupon_type\":1,\"amount\":85,\"max_discount_amount\":1}", GarrorixCoupon.class);
    GarrorixCoupon cash = gson.fromJson("{\"coupon_type\":0,\"amount\":5}", GarrorixCoupon.class);
    // 999 × (100 − 85) / 100 = 149.85, and the expected 150 is that value rounded to a whole fen.
    assertEquals(150, OrderPriceCalculator.applyCoupon(999, discount));
    // max_discount_amount 1 caps the 150 at 100, and cash amount 5 expects 500, so both values
    // count in units of 100 fen.
    assertEquals(100, OrderPriceCalculator.applyCoupon(999, capped));
    assertEquals(500, OrderPriceCalculator.applyCoupon(999, cash));
    // A null coupon gives 0 rather than throwing.
    assertEquals(0, OrderPriceCalculator.applyCoupon(999, null));
  }
}
