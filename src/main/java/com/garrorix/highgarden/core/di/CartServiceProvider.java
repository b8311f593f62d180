/*
 * Supplies CartService to the Dagger graph by passing the Retrofit from the injected provider to
 * ServiceModule.provideCartService on every get(); the instance keeps no result between calls.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.highgarden.data.api.model.cart.CartService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class CartServiceProvider implements Factory<CartService> {
  private final Provider<Retrofit> retrofitProvider;

  public CartServiceProvider(Provider<Retrofit> retrofitProvider) {
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CartService get() {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(
        ServiceModule.provideCartService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CartService> create(Provider<Retrofit> retrofitProvider) {
    return new CartServiceProvider(retrofitProvider);
  }
}
