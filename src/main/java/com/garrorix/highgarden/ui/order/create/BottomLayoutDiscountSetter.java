package com.garrorix.highgarden.ui.order.create;

import com.garrorix.highgarden.ui.order.model.PromotionType;

import rx.functions.Action1;

/**
 * Stores each emitted PromotionType as the bottom layout's discountType. Other types fail the
 * cast.
 */
final class BottomLayoutDiscountSetter implements Action1 {
  private final CreateOrderBottomLayout layout;

  private BottomLayoutDiscountSetter(CreateOrderBottomLayout layout) {
    this.layout = layout;
  }

  public static Action1 create(CreateOrderBottomLayout layout) {
    return new BottomLayoutDiscountSetter(layout);
  }

  @Override public void call(Object o) {
    layout.discountType = (PromotionType) o;
  }
}
