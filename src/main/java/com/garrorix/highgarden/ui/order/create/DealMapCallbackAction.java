/*
 * Adapts an rx Action1 to one CreateOrderViewModel. Each value it receives is cast to a raw Map
 * and passed, with the target, to the static putQuantities.
 */
package com.garrorix.highgarden.ui.order.create;

import java.util.Map;

final class DealMapCallbackAction implements rx.functions.Action1 {

  private final CreateOrderViewModel target;

  private DealMapCallbackAction(CreateOrderViewModel target) {
    this.target = target;
  }

  public static rx.functions.Action1 create(CreateOrderViewModel target) {
    return new DealMapCallbackAction(target);
  }

  @Override
  public void call(Object value) {
    // A value that is not a Map throws ClassCastException here.
    CreateOrderViewModel.putQuantities(target, (Map) value);
  }
}
