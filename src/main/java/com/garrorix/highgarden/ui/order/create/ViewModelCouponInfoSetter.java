/*
 * Action1 bound to one CreateOrderViewModel that stores each emitted value, cast to Coupon, as
 * couponInfo, which submit later re-emits; another type throws ClassCastException.
 */
package com.garrorix.highgarden.ui.order.create;

import com.garrorix.highgarden.ui.order.model.Coupon;

import rx.functions.Action1;

final class ViewModelCouponInfoSetter implements Action1 {
  private final CreateOrderViewModel viewModel;

  private ViewModelCouponInfoSetter(CreateOrderViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static Action1 create(CreateOrderViewModel viewModel) {
    return new ViewModelCouponInfoSetter(viewModel);
  }

  @Override public void call(Object o) {
    viewModel.couponInfo = (Coupon) o;
  }
}
