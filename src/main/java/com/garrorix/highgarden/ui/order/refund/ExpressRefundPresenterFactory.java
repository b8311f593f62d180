/*
 * Dagger factory that builds an ExpressRefundPresenter on every get. It pulls an error context,
 * order service, upload service and Android context from its providers, constructs the presenter,
 * and runs the supplied members injector on it before returning it. Nothing is cached, so each get
 * gives a new presenter.
 */
package com.garrorix.highgarden.ui.order.refund;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.OrderService;
import com.garrorix.highgarden.data.api.service.UploadImageService;

public final class ExpressRefundPresenterFactory implements dagger.internal.Factory<ExpressRefundPresenter> {
  private final dagger.MembersInjector<ExpressRefundPresenter> module;
  private final javax.inject.Provider<ErrorHandler.ErrorContext> errorContextProvider;
  private final javax.inject.Provider<OrderService> orderServiceProvider;
  private final javax.inject.Provider<UploadImageService> uploadImageServiceProvider;
  private final javax.inject.Provider<Context> contextProvider;

  @Override
  public ExpressRefundPresenter get() {  
    return providePresenter();
  }

  public ExpressRefundPresenterFactory(dagger.MembersInjector<ExpressRefundPresenter> module, javax.inject.Provider<ErrorHandler.ErrorContext> errorContextProvider, javax.inject.Provider<OrderService> orderServiceProvider, javax.inject.Provider<UploadImageService> uploadImageServiceProvider, javax.inject.Provider<Context> contextProvider) {  
    // Asserts only; with assertions disabled a null provider is kept and fails on its first get.
    assert module != null;
    this.module = module;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
    assert uploadImageServiceProvider != null;
    this.uploadImageServiceProvider = uploadImageServiceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public ExpressRefundPresenter providePresenter() {  
    // Arguments are fetched in the constructor's parameter order (error context, order service,
    // upload service, context); the members injector then runs on the new object, after
    // construction.
    return dagger.internal.MembersInjectors.injectMembers(module, new ExpressRefundPresenter(errorContextProvider.get(), orderServiceProvider.get(), uploadImageServiceProvider.get(), contextProvider.get()));
  }

  /**
   * Same as the constructor, but typed as the Factory interface.
   */
  public static dagger.internal.Factory<ExpressRefundPresenter> create(dagger.MembersInjector<ExpressRefundPresenter> module, javax.inject.Provider<ErrorHandler.ErrorContext> errorContextProvider, javax.inject.Provider<OrderService> orderServiceProvider, javax.inject.Provider<UploadImageService> uploadImageServiceProvider, javax.inject.Provider<Context> contextProvider) {  
      return new ExpressRefundPresenterFactory(module, errorContextProvider, orderServiceProvider, uploadImageServiceProvider, contextProvider);
  }
}
