/*
 * Rx Action1 bound to one CreateOrderBottomLayout: each emitted value is cast to PriceData and
 * passed to the static updatePrice, and any value of another type throws ClassCastException at the
 * cast.
 */
package com.garrorix.highgarden.ui.order.create;

import com.garrorix.highgarden.ui.order.model.PriceData;

import rx.functions.Action1;

final class BottomLayoutProductSetter implements Action1 {
  private final CreateOrderBottomLayout layout;

  private BottomLayoutProductSetter(CreateOrderBottomLayout layout) {
    this.layout = layout;
  }

  public static Action1 create(CreateOrderBottomLayout layout) {
    return new BottomLayoutProductSetter(layout);
  }

  @Override public void call(Object o) {
    CreateOrderBottomLayout.updatePrice(layout, (PriceData) o);
  }
}
