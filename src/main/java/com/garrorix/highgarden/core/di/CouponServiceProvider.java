/*
 * Resolves CouponService for injection by calling ServiceModule.provideCouponService with a
 * Retrofit taken from the provider on each get(), so repeated calls create separate proxies.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.highgarden.data.api.service.CouponService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class CouponServiceProvider implements Factory<CouponService> {
  private final Provider<Retrofit> retrofitProvider;

  public CouponServiceProvider(Provider<Retrofit> retrofitProvider) {
    // Only enforced when assertions are enabled at runtime; otherwise a null provider fails on the
    // first get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CouponService get() {
    return Preconditions.checkNotNull(
        ServiceModule.provideCouponService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CouponService> create(Provider<Retrofit> retrofitProvider) {
    return new CouponServiceProvider(retrofitProvider);
  }
}
