/*
 * Dagger module with a single provide method that builds the order list presenter.
 */
package com.garrorix.highgarden.ui.order.list;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.highgarden.data.api.service.OrderService;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderListModule {

  @Provides
  OrderListPresenter provideOrderListPresenter(ErrorContext dataProvider, OrderService orderService, Context context) {
    return new OrderListPresenter(dataProvider, orderService, context);
  }
}
