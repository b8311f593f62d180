/*
 * bindEvents attaches this to the coupon-type subject, so every value, including the one submit
 * sends, is written back into the field; a value of any other type throws ClassCastException.
 */
package com.garrorix.highgarden.ui.order.create;

import com.garrorix.highgarden.ui.order.model.PromotionType;

import rx.functions.Action1;

/**
 * Stores each emitted PromotionType as couponType, which submit re-emits.
 */
final class ViewModelCouponTypeSetter implements Action1 {
  private final CreateOrderViewModel viewModel;

  private ViewModelCouponTypeSetter(CreateOrderViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static Action1 create(CreateOrderViewModel viewModel) {
    return new ViewModelCouponTypeSetter(viewModel);
  }

  @Override public void call(Object o) {
    viewModel.couponType = (PromotionType) o;
  }
}
