package com.garrorix.highgarden.ui.order.create;

import com.garrorix.highgarden.ui.order.model.PromotionType;

import rx.functions.Action1;

/**
 * Stores each emitted PromotionType as the price layout's promotionType. Other types fail the
 * cast.
 */
final class PriceLayoutDiscountSetter implements Action1 {
  private final CreateOrderPriceLayout layout;

  private PriceLayoutDiscountSetter(CreateOrderPriceLayout layout) {
    this.layout = layout;
  }

  public static Action1 create(CreateOrderPriceLayout layout) {
    return new PriceLayoutDiscountSetter(layout);
  }

  @Override public void call(Object o) {
    layout.promotionType = (PromotionType) o;
  }
}
