package com.garrorix.highgarden.ui.order.refund;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.OrderService;

public final class RefundPresenterFactory implements b.a.c_2<RefundPresenter> {
  private final RefundModule module;
  private final javax.a.a_2<ErrorHandler.ErrorContext> httpClientProvider;
  private final javax.a.a_2<OrderService> orderServiceProvider;
  private final javax.a.a_2<Context> contextProvider;

  @Override
  public RefundPresenter b() {  
    return providePresenter();
  }

  /**
   * These asserts run only when assertions are enabled, so null providers are not rejected
   * otherwise.
   */
  public RefundPresenterFactory(RefundModule module, javax.a.a_2<ErrorHandler.ErrorContext> httpClientProvider, javax.a.a_2<OrderService> orderServiceProvider, javax.a.a_2<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * Asks the module for a new presenter built from the providers' current values; the accompanying
   * message states that the result must not be null.
   */
  public RefundPresenter providePresenter() {  
    return b.a.f_2.a(module.provideRefundPresenter(httpClientProvider.b(), orderServiceProvider.b(), contextProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b.a.c_2<RefundPresenter> create(RefundModule module, javax.a.a_2<ErrorHandler.ErrorContext> httpClientProvider, javax.a.a_2<OrderService> orderServiceProvider, javax.a.a_2<Context> contextProvider) {  
      return new RefundPresenterFactory(module, httpClientProvider, orderServiceProvider, contextProvider);
  }
}
