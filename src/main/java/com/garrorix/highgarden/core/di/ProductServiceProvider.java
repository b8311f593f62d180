/*
 * Returns a ProductService on each get() by asking the provider for a Retrofit and letting
 * ServiceModule.provideProductService create the proxy, which must not be null.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.highgarden.data.api.service.ProductService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ProductServiceProvider implements Factory<ProductService> {
  private final Provider<Retrofit> retrofitProvider;

  public ProductServiceProvider(Provider<Retrofit> retrofitProvider) {
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductService get() {
    return Preconditions.checkNotNull(
        ServiceModule.provideProductService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory used for wiring; it only calls the constructor, so the same assert applies.
   */
  public static Factory<ProductService> create(Provider<Retrofit> retrofitProvider) {
    return new ProductServiceProvider(retrofitProvider);
  }
}
