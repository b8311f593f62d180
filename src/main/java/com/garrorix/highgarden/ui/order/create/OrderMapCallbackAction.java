/*
 * An rx Action1 bound to one CreateOrderViewModel. Each emitted value is cast to a raw Map and
 * passed, with the target, to the static putRemark.
 */
package com.garrorix.highgarden.ui.order.create;

import java.util.Map;

final class OrderMapCallbackAction implements rx.functions.Action1 {

  private final CreateOrderViewModel target;

  private OrderMapCallbackAction(CreateOrderViewModel target) {
    this.target = target;
  }

  public static rx.functions.Action1 create(CreateOrderViewModel target) {
    return new OrderMapCallbackAction(target);
  }

  @Override
  public void call(Object value) {
    CreateOrderViewModel.putRemark(target, (Map) value);
  }
}
