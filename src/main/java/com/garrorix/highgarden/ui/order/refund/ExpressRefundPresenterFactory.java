package com.garrorix.highgarden.ui.order.refund;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.OrderService;
import com.garrorix.highgarden.data.api.service.UploadImageService;

public final class ExpressRefundPresenterFactory implements b.a.c_2<ExpressRefundPresenter> {
  private final b.b_2<ExpressRefundPresenter> module;
  private final javax.a.a_2<ErrorHandler.ErrorContext> httpClientProvider;
  private final javax.a.a_2<OrderService> orderServiceProvider;
  private final javax.a.a_2<UploadImageService> uploadImageServiceProvider;
  private final javax.a.a_2<Context> contextProvider;

  /**
   * b() simply delegates to providePresenter, so both entry points build the presenter the same
   * way.
   */
  @Override
  public ExpressRefundPresenter b() {  
    return providePresenter();
  }

  /**
   * These asserts check for null providers only when assertions are enabled at runtime.
   */
  public ExpressRefundPresenterFactory(b.b_2<ExpressRefundPresenter> module, javax.a.a_2<ErrorHandler.ErrorContext> httpClientProvider, javax.a.a_2<OrderService> orderServiceProvider, javax.a.a_2<UploadImageService> uploadImageServiceProvider, javax.a.a_2<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
    assert uploadImageServiceProvider != null;
    this.uploadImageServiceProvider = uploadImageServiceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call builds a new ExpressRefundPresenter. The arguments follow its constructor order:
   * error context, OrderService, UploadImageService, then Context.
   */
  public ExpressRefundPresenter providePresenter() {  
    return b.a.e_2.a(module, new ExpressRefundPresenter(httpClientProvider.b(), orderServiceProvider.b(), uploadImageServiceProvider.b(), contextProvider.b()));
  }

  public static b.a.c_2<ExpressRefundPresenter> create(b.b_2<ExpressRefundPresenter> module, javax.a.a_2<ErrorHandler.ErrorContext> httpClientProvider, javax.a.a_2<OrderService> orderServiceProvider, javax.a.a_2<UploadImageService> uploadImageServiceProvider, javax.a.a_2<Context> contextProvider) {  
      return new ExpressRefundPresenterFactory(module, httpClientProvider, orderServiceProvider, uploadImageServiceProvider, contextProvider);
  }
}
