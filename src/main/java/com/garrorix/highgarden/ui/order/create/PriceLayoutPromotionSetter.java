/*
 * Action1 that stores each emitted value, cast to Coupon, in the price layout's discountInfo
 * field; a non-Coupon value throws ClassCastException, and null is stored unchanged.
 */
package com.garrorix.highgarden.ui.order.create;

import com.garrorix.highgarden.ui.order.model.Coupon;

import rx.functions.Action1;

final class PriceLayoutPromotionSetter implements Action1 {
  private final CreateOrderPriceLayout layout;

  private PriceLayoutPromotionSetter(CreateOrderPriceLayout layout) {
    this.layout = layout;
  }

  public static Action1 create(CreateOrderPriceLayout layout) {
    return new PriceLayoutPromotionSetter(layout);
  }

  @Override public void call(Object o) {
    layout.discountInfo = (Coupon) o;
  }
}
