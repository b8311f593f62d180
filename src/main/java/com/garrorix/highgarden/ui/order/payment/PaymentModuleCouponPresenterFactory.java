/*
 * Produces a PindanOrderPresenter on each get by pulling an error context, order service and
 * context from their providers and passing them to PaymentModule.provideCouponPresenter. Nothing
 * is cached, so every get yields the new presenter the module builds.
 */
package com.garrorix.highgarden.ui.order.payment;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.OrderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentModuleCouponPresenterFactory implements Factory<PindanOrderPresenter> {
  private final PaymentModule module;
  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;
  private final Provider<OrderService> orderServiceProvider;
  private final Provider<Context> contextProvider;
  public PaymentModuleCouponPresenterFactory(
      PaymentModule module,
      Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<Context> contextProvider) {  
      // Asserts run only with Java assertions enabled; otherwise a null argument surfaces as a
      // NullPointerException on the first get.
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
  public PindanOrderPresenter get() {  
    // Provider values are fetched in the order of provideCouponPresenter's parameters, and a null
    // result is rejected by checkNotNull with the given message.
    return Preconditions.checkNotNull(module.provideCouponPresenter(errorContextProvider.get(), orderServiceProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory forwarding to the constructor.
   */
  public static Factory<PindanOrderPresenter> create(
      PaymentModule module,
      Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<Context> contextProvider) {  
      return new PaymentModuleCouponPresenterFactory(module, errorContextProvider, orderServiceProvider, contextProvider);
  }

}
