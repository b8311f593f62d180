/*
 * Dagger factory that builds a new RefundExpressInfoPresenter on every get from an error context,
 * Android context and order service, then runs the members injector on it before returning it.
 */
package com.garrorix.highgarden.ui.order.refund;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.OrderService;

public final class RefundInfoFactory implements dagger.internal.Factory<RefundExpressInfoPresenter> {
  private final dagger.MembersInjector<RefundExpressInfoPresenter> module;
  private final javax.inject.Provider<ErrorHandler.ErrorContext> errorContextProvider;
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<OrderService> orderServiceProvider;

  @Override
  public RefundExpressInfoPresenter get() {  
    return provideRefundInfo();
  }

  public RefundInfoFactory(dagger.MembersInjector<RefundExpressInfoPresenter> module, javax.inject.Provider<ErrorHandler.ErrorContext> errorContextProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<OrderService> orderServiceProvider) {  
    // Asserts only; with assertions disabled a null provider is stored and fails on its first get.
    assert module != null;
    this.module = module;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
  }

  public RefundExpressInfoPresenter provideRefundInfo() {  
    // Arguments follow this presenter's constructor order, with context before the order service,
    // unlike ExpressRefundPresenterFactory.
    return dagger.internal.MembersInjectors.injectMembers(module, new RefundExpressInfoPresenter(errorContextProvider.get(), contextProvider.get(), orderServiceProvider.get()));
  }

  /**
   * Same as the constructor, but typed as the Factory interface.
   */
  public static dagger.internal.Factory<RefundExpressInfoPresenter> create(dagger.MembersInjector<RefundExpressInfoPresenter> module, javax.inject.Provider<ErrorHandler.ErrorContext> errorContextProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<OrderService> orderServiceProvider) {  
      return new RefundInfoFactory(module, errorContextProvider, contextProvider, orderServiceProvider);
  }
}
