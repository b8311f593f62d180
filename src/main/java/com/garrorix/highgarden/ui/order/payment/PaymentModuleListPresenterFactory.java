/*
 * Produces a NormalOrderPresenter on each get by pulling an error context, order service, Titan
 * and context from four providers and passing them to PaymentModule.provideListPresenter. The
 * module and providers are fixed at construction and nothing is cached, so each get returns the
 * new presenter the module builds.
 */
package com.garrorix.highgarden.ui.order.payment;

import android.content.Context;

import com.garrorix.android.core.titan.Titan;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.OrderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentModuleListPresenterFactory implements Factory<NormalOrderPresenter> {
  private final PaymentModule module;
  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;
  private final Provider<OrderService> orderServiceProvider;
  private final Provider<Titan> titanProvider;
  private final Provider<Context> contextProvider;
  public PaymentModuleListPresenterFactory(
      PaymentModule module,
      Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<Titan> titanProvider,
      Provider<Context> contextProvider) {  
      // These asserts take effect only when Java assertions are enabled; without them a null
      // module or provider fails at the first get.
      assert module != null;
      this.module = module;
      assert errorContextProvider != null;
      this.errorContextProvider = errorContextProvider;
      assert orderServiceProvider != null;
      this.orderServiceProvider = orderServiceProvider;
      assert titanProvider != null;
      this.titanProvider = titanProvider;
      assert contextProvider != null;
      this.contextProvider = contextProvider;
  }
  @Override
  public NormalOrderPresenter get() {  
    // Arguments are fetched in provideListPresenter's parameter order, with Titan third;
    // checkNotNull throws with the message if the module returns null.
    return Preconditions.checkNotNull(module.provideListPresenter(errorContextProvider.get(), orderServiceProvider.get(), titanProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory that forwards its five arguments unchanged to the constructor.
   */
  public static Factory<NormalOrderPresenter> create(
      PaymentModule module,
      Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<Titan> titanProvider,
      Provider<Context> contextProvider) {  
      return new PaymentModuleListPresenterFactory(module, errorContextProvider, orderServiceProvider, titanProvider, contextProvider);
  }

}
