/*
 * Action1 bound to one CreateOrderViewModel that stores each emitted value, cast to PriceData, as
 * orderDetail; submit needs this field set before it copies it.
 */
package com.garrorix.highgarden.ui.order.create;

import com.garrorix.highgarden.ui.order.model.PriceData;

import rx.functions.Action1;

final class ViewModelOrderDetailSetter implements Action1 {
  private final CreateOrderViewModel viewModel;

  private ViewModelOrderDetailSetter(CreateOrderViewModel viewModel) {
    this.viewModel = viewModel;
  }

  public static Action1 create(CreateOrderViewModel viewModel) {
    return new ViewModelOrderDetailSetter(viewModel);
  }

  @Override public void call(Object o) {
    viewModel.orderDetail = (PriceData) o;
  }
}
