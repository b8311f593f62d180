/*
 * Provides OrderService: on every get() a Retrofit is taken from the injected provider, turned
 * into a proxy by ServiceModule.provideOrderService, and checked for null.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.highgarden.data.api.service.OrderService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class OrderServiceProvider implements Factory<OrderService> {
  private final Provider<Retrofit> retrofitProvider;

  public OrderServiceProvider(Provider<Retrofit> retrofitProvider) {
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderService get() {
    // A null result throws NullPointerException with this message rather than being injected.
    return Preconditions.checkNotNull(
        ServiceModule.provideOrderService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderService> create(Provider<Retrofit> retrofitProvider) {
    return new OrderServiceProvider(retrofitProvider);
  }
}
