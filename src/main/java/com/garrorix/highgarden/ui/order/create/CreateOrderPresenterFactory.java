/*
 * Dagger factory for CreateOrderPresenter. The constructor or create keeps a members injector and
 * providers for the error context, the order service and the Context. Each get resolves those
 * three providers, constructs a presenter with them and then runs the members injector on it, so
 * the constructor dependencies are in place before field injection.
 */
package com.garrorix.highgarden.ui.order.create;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.OrderService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateOrderPresenterFactory implements Factory<CreateOrderPresenter> {
  private final MembersInjector<CreateOrderPresenter> membersInjector;

  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;

  private final Provider<OrderService> orderServiceProvider;

  private final Provider<Context> contextProvider;

  public CreateOrderPresenterFactory(
      MembersInjector<CreateOrderPresenter> membersInjector,
      Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<Context> contextProvider) {
    // These asserts check only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public CreateOrderPresenter get() {
    // Each call returns a new presenter; MembersInjectors.injectMembers runs field injection on it
    // and returns that same instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CreateOrderPresenter(
            errorContextProvider.get(), orderServiceProvider.get(), contextProvider.get()));
  }

  public static Factory<CreateOrderPresenter> create(
      MembersInjector<CreateOrderPresenter> membersInjector,
      Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<Context> contextProvider) {
    return new CreateOrderPresenterFactory(
        membersInjector, errorContextProvider, orderServiceProvider, contextProvider);
  }
}
