package com.garrorix.highgarden.ui.order.create;

import com.garrorix.highgarden.ui.order.model.AddressData;

import rx.functions.Action1;

/**
 * Stores each emitted value as the bottom layout's userAddress. Any value that is not an AddressData
 * fails the cast.
 */
final class BottomLayoutOrderSetter implements Action1 {
  private final CreateOrderBottomLayout layout;

  private BottomLayoutOrderSetter(CreateOrderBottomLayout layout) {
    this.layout = layout;
  }

  public static Action1 create(CreateOrderBottomLayout layout) {
    return new BottomLayoutOrderSetter(layout);
  }

  @Override public void call(Object o) {
    layout.userAddress = (AddressData) o;
  }
}
