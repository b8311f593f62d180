/*
 * Loads the products for a create-order screen through OrderService and hands them to a
 * CreateOrderView. loadProducts builds the rx Observable for a deal id and passes it to the
 * inherited execute. onResult passes the received list straight to showData. A network IOException
 * runs the base handling first and then hides the view's loading indicator.
 */
package com.garrorix.highgarden.ui.order.create;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.OrderService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;
import com.garrorix.highgarden.ui.order.model.OrderItemModel;

import java.io.IOException;
import java.util.List;

public class CreateOrderPresenter extends BasePresenter<CreateOrderView<List<OrderItemModel>>, List<OrderItemModel>> {

  private final OrderService orderService;

  public CreateOrderPresenter(ErrorHandler.ErrorContext errorContext, OrderService orderService, Context context) {
    super(errorContext, context);

    this.orderService = orderService;
  }

  /**
   * dealId goes to the service unchanged, with no checks.
   */
  public void loadProducts(String dealId) {
    rx.Observable<List<OrderItemModel>> createOrderProducts = orderService.getCreateOrderProducts(dealId);
    execute(createOrderProducts);
  }


  @Override
  public void onResult(List<OrderItemModel> t) {
    getView().showData(t);
  }

  @Override
  protected void onNetworkError(IOException error) {
    // The base handler runs first; the loading indicator is then hidden so it does not stay on
    // screen after a failed request.
    super.onNetworkError(error);
    getView().hideLoading();
  }
}
