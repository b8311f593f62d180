/*
 * Action1 that writes each emitted value, cast to Coupon, straight into the bottom layout's
 * userCoupon field; another type throws ClassCastException, and null is stored as is.
 */
package com.garrorix.highgarden.ui.order.create;

import com.garrorix.highgarden.ui.order.model.Coupon;

import rx.functions.Action1;

final class BottomLayoutPromotionSetter implements Action1 {
  private final CreateOrderBottomLayout layout;

  private BottomLayoutPromotionSetter(CreateOrderBottomLayout layout) {
    this.layout = layout;
  }

  public static Action1 create(CreateOrderBottomLayout layout) {
    return new BottomLayoutPromotionSetter(layout);
  }

  @Override public void call(Object o) {
    layout.userCoupon = (Coupon) o;
  }
}
