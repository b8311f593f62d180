/*
 * Produces a PaymentPresenter on each get by collecting six dependencies from their providers and
 * passing them to PaymentModule.provideOrderPresenter. The module and providers are fixed at
 * construction and nothing is cached, so every get asks each provider again and returns the new
 * presenter the module builds. PaymentPresenter reads its session token from the
 * ChannelNameProvider at construction, so that token is fixed per presenter instance.
 */
package com.garrorix.highgarden.ui.order.payment;

import android.content.Context;

import com.garrorix.highgarden.core.pay.PaymentClient;
import com.garrorix.highgarden.core.pay.PaymentService;
import com.garrorix.highgarden.data.api.service.OrderService;
import com.garrorix.highgarden.util.ChannelNameProvider;
import com.garrorix.android.network.http.error.ErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentModulePresenterFactory implements Factory<PaymentPresenter> {
  private final PaymentModule module;
  private final Provider<ErrorHandler.ErrorContext> errorContextProvider;
  /**
   * Supplies the PaymentClient that the presenter stores as payChannel.
   */
  private final Provider<PaymentClient> paymentClientProvider;
  private final Provider<OrderService> orderServiceProvider;
  /**
   * Supplies the ChannelNameProvider whose getChannelName value becomes the presenter's
   * sessionToken.
   */
  private final Provider<ChannelNameProvider> channelNameProviderProvider;
  private final Provider<Context> contextProvider;
  private final Provider<PaymentService> paymentServiceProvider;
  public PaymentModulePresenterFactory(
      PaymentModule module,
      Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<PaymentClient> paymentClientProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<ChannelNameProvider> channelNameProviderProvider,
      Provider<Context> contextProvider,
      Provider<PaymentService> paymentServiceProvider) {  
      // Asserts are active only with Java assertions enabled; otherwise nulls pass through and
      // fail at the first get.
      assert module != null;
      this.module = module;
      assert errorContextProvider != null;
      this.errorContextProvider = errorContextProvider;
      assert paymentClientProvider != null;
      this.paymentClientProvider = paymentClientProvider;
      assert orderServiceProvider != null;
      this.orderServiceProvider = orderServiceProvider;
      assert channelNameProviderProvider != null;
      this.channelNameProviderProvider = channelNameProviderProvider;
      assert contextProvider != null;
      this.contextProvider = contextProvider;
      assert paymentServiceProvider != null;
      this.paymentServiceProvider = paymentServiceProvider;
  }
  @Override
  public PaymentPresenter get() {  
    // Argument order matches provideOrderPresenter's parameters; a null from the module is
    // rejected by checkNotNull with the given message.
    return Preconditions.checkNotNull(module.provideOrderPresenter(errorContextProvider.get(), paymentClientProvider.get(), orderServiceProvider.get(), channelNameProviderProvider.get(), contextProvider.get(), paymentServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory forwarding its seven arguments to the constructor.
   */
  public static Factory<PaymentPresenter> create(
      PaymentModule module,
      Provider<ErrorHandler.ErrorContext> errorContextProvider,
      Provider<PaymentClient> paymentClientProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<ChannelNameProvider> channelNameProviderProvider,
      Provider<Context> contextProvider,
      Provider<PaymentService> paymentServiceProvider) {  
      return new PaymentModulePresenterFactory(module, errorContextProvider, paymentClientProvider, orderServiceProvider, channelNameProviderProvider, contextProvider, paymentServiceProvider);
  }

}
