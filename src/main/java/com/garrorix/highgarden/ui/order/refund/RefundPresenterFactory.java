/*
 * Dagger factory that, on each get, pulls an error context, order service and Android context from
 * its providers and asks RefundModule for a RefundPresenter, refusing a null result.
 */
package com.garrorix.highgarden.ui.order.refund;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.OrderService;

public final class RefundPresenterFactory implements dagger.internal.Factory<RefundPresenter> {
  private final RefundModule module;
  private final javax.inject.Provider<ErrorHandler.ErrorContext> errorContextProvider;
  private final javax.inject.Provider<OrderService> orderServiceProvider;
  private final javax.inject.Provider<Context> contextProvider;

  @Override
  public RefundPresenter get() {  
    return providePresenter();
  }

  public RefundPresenterFactory(RefundModule module, javax.inject.Provider<ErrorHandler.ErrorContext> errorContextProvider, javax.inject.Provider<OrderService> orderServiceProvider, javax.inject.Provider<Context> contextProvider) {  
    // Asserts only; with assertions disabled a null module or provider is kept and fails at the
    // first get.
    assert module != null;
    this.module = module;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public RefundPresenter providePresenter() {  
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // callers never receive a null presenter.
    return dagger.internal.Preconditions.checkNotNull(module.provideRefundPresenter(errorContextProvider.get(), orderServiceProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, but typed as the Factory interface.
   */
  public static dagger.internal.Factory<RefundPresenter> create(RefundModule module, javax.inject.Provider<ErrorHandler.ErrorContext> errorContextProvider, javax.inject.Provider<OrderService> orderServiceProvider, javax.inject.Provider<Context> contextProvider) {  
      return new RefundPresenterFactory(module, errorContextProvider, orderServiceProvider, contextProvider);
  }
}
