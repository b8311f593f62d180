/*
 * Loads one page of orders of a given list type together with the list banner, and sends the pair
 * to an OrderListView. The two requests are zipped into one OrderListWithBanner and handed to the
 * base presenter's execute. onResult passes the combined value to showData, and onError switches
 * the view to its error state after the base handling.
 */
package com.garrorix.highgarden.ui.order.list;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.android.common.lang.Objects;
import com.garrorix.highgarden.data.api.model.ListType;
import com.garrorix.highgarden.data.api.model.OrderListBanner;
import com.garrorix.highgarden.data.api.model.OrderListWithBanner;
import com.garrorix.highgarden.data.api.service.OrderService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

import java.util.List;

import rx.Observable;

public class OrderListPresenter extends BasePresenter<OrderListView, OrderListWithBanner> {
  private OrderService orderService;

  public OrderListPresenter(ErrorContext dataProvider, OrderService orderService, Context context) {
    super(dataProvider, context);
    this.orderService = orderService;
  }

  public void loadOrders(int page, ListType listType) {
    // All_ORDERS is turned into null, so for the all-orders case both requests below receive null
    // instead of that constant.
    if (Objects.equal(listType, ListType.All_ORDERS)) {
      listType = null;
    }

    // a failed banner request falls back to an empty banner so the order list still loads
    Observable<OrderListBanner> orderListBannerObservable = orderService.getOrderListBanner(listType)
        .onErrorReturn(throwable -> new OrderListBanner(null, null));
    Observable<? extends List> allOrderListObservable = orderService.getOrderList(page, listType, true);

    // zip pairs the first item from each source. An error from the order list request still ends
    // the whole stream, because only the banner request has a fallback.
    Observable<OrderListWithBanner> resultObservable = Observable.zip(orderListBannerObservable, allOrderListObservable,
        OrderListWithBanner::new);

    execute(resultObservable);
  }

  @Override
  public void onResult(OrderListWithBanner orderListWithBanner) {
    getView().showData(orderListWithBanner);
  }

  @Override
  protected void onError(Throwable error) {
    // super runs first, so the base error handling happens before the view shows its error screen.
    super.onError(error);
    getView().showErrorView();
  }
}
