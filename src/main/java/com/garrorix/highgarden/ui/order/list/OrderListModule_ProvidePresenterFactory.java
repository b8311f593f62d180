/*
 * Produces an OrderListPresenter by asking its three providers for an ErrorContext, an
 * OrderService and a Context, then passing them to OrderListModule's provide method. It caches
 * nothing, so each get builds a new presenter through the module.
 */
package com.garrorix.highgarden.ui.order.list;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.highgarden.data.api.service.OrderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderListModule_ProvidePresenterFactory implements Factory<OrderListPresenter> {
  private final OrderListModule module;

  private final Provider<ErrorContext> errorContextProvider;

  private final Provider<OrderService> orderServiceProvider;

  private final Provider<Context> contextProvider;

  public OrderListModule_ProvidePresenterFactory(OrderListModule module, 
      Provider<ErrorContext> errorContextProvider, 
      Provider<OrderService> orderServiceProvider, 
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderListPresenter get() {  
    // The module method is not marked nullable, so a null return becomes a NullPointerException
    // with this message instead of being handed on.
    return Preconditions.checkNotNull(
        module.provideOrderListPresenter(
            errorContextProvider.get(), orderServiceProvider.get(), contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; the asserts there only check when assertions are
   * enabled.
   */
  public static Factory<OrderListPresenter> create(OrderListModule module, 
      Provider<ErrorContext> errorContextProvider, 
      Provider<OrderService> orderServiceProvider, 
      Provider<Context> contextProvider) {    
    return new OrderListModule_ProvidePresenterFactory(module, errorContextProvider, orderServiceProvider, contextProvider);
  }
}
