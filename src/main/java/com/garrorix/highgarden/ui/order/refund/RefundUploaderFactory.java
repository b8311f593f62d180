/*
 * Builds RefundExpressPresenter for dependency injection. get takes an error context, an app
 * context, an order service and an upload image service from their providers, constructs the
 * presenter, then runs the members injector on it before returning it. Each get asks the providers
 * again, so whether instances are shared depends on those providers. create is a static shorthand
 * for the constructor.
 */
package com.garrorix.highgarden.ui.order.refund;

import android.content.Context;

import com.garrorix.highgarden.data.api.service.OrderService;
import com.garrorix.highgarden.data.api.service.UploadImageService;
import com.garrorix.android.network.http.error.ErrorHandler;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RefundUploaderFactory implements Factory<RefundExpressPresenter> {
  private final MembersInjector<RefundExpressPresenter> membersInjector;

  private final Provider<ErrorHandler.ErrorContext> contextProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<OrderService> orderServiceProvider;

  private final Provider<UploadImageService> uploadImageServiceProvider;

  public RefundUploaderFactory(MembersInjector<RefundExpressPresenter> membersInjector,
      Provider<ErrorHandler.ErrorContext> contextProvider,
      Provider<Context> appContextProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<UploadImageService> uploadImageServiceProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails only when get dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appContextProvider != null;
    this.appContextProvider = appContextProvider;
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
    assert uploadImageServiceProvider != null;
    this.uploadImageServiceProvider = uploadImageServiceProvider;
  }

  @Override
  public RefundExpressPresenter get() {
    // Arguments follow the presenter constructor's order. Member injection runs on the fully
    // constructed object, so injected fields are set after the constructor has finished.
    return MembersInjectors.injectMembers(membersInjector, new RefundExpressPresenter(contextProvider.get(), appContextProvider.get(), orderServiceProvider.get(), uploadImageServiceProvider.get()));
  }

  public static Factory<RefundExpressPresenter> create(
      MembersInjector<RefundExpressPresenter> membersInjector,
      Provider<ErrorHandler.ErrorContext> contextProvider,
      Provider<Context> appContextProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<UploadImageService> uploadImageServiceProvider) {
      return new RefundUploaderFactory(membersInjector, contextProvider, appContextProvider, orderServiceProvider, uploadImageServiceProvider);
  }
}
