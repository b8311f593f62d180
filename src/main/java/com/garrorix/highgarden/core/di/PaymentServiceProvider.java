/*
 * Supplies PaymentService, which lives in the pay package but is built like the data-layer
 * services: get() passes a Retrofit from the provider to ServiceModule.providePaymentService and
 * null-checks the result.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.highgarden.core.pay.PaymentService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class PaymentServiceProvider implements Factory<PaymentService> {
  private final Provider<Retrofit> retrofitProvider;

  public PaymentServiceProvider(Provider<Retrofit> retrofitProvider) {
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentService get() {
    // Every call builds a new proxy; nothing here caches it.
    return Preconditions.checkNotNull(
        ServiceModule.providePaymentService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentService> create(Provider<Retrofit> retrofitProvider) {
    return new PaymentServiceProvider(retrofitProvider);
  }
}
