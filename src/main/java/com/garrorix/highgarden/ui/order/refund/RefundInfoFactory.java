package com.garrorix.highgarden.ui.order.refund;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.OrderService;

public final class RefundInfoFactory implements b.a.c_2<RefundExpressInfoPresenter> {
  private final b.b_2<RefundExpressInfoPresenter> module;
  private final javax.a.a_2<ErrorHandler.ErrorContext> httpClientProvider;
  private final javax.a.a_2<Context> contextProvider;
  private final javax.a.a_2<OrderService> orderServiceProvider;

  /**
   * Each b() call builds a new RefundExpressInfoPresenter from the providers' current values.
   */
  @Override
  public RefundExpressInfoPresenter b() {  
    return provideRefundInfo();
  }

  /**
   * These asserts check the providers only when assertions are enabled.
   */
  public RefundInfoFactory(b.b_2<RefundExpressInfoPresenter> module, javax.a.a_2<ErrorHandler.ErrorContext> httpClientProvider, javax.a.a_2<Context> contextProvider, javax.a.a_2<OrderService> orderServiceProvider) {  
    assert module != null;
    this.module = module;
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
  }

  /**
   * Argument order must follow the RefundExpressInfoPresenter constructor: error context, then
   * Context, then OrderService.
   */
  public RefundExpressInfoPresenter provideRefundInfo() {  
    return b.a.e_2.a(module, new RefundExpressInfoPresenter(httpClientProvider.b(), contextProvider.b(), orderServiceProvider.b()));
  }

  public static b.a.c_2<RefundExpressInfoPresenter> create(b.b_2<RefundExpressInfoPresenter> module, javax.a.a_2<ErrorHandler.ErrorContext> httpClientProvider, javax.a.a_2<Context> contextProvider, javax.a.a_2<OrderService> orderServiceProvider) {  
      return new RefundInfoFactory(module, httpClientProvider, contextProvider, orderServiceProvider);
  }
}
