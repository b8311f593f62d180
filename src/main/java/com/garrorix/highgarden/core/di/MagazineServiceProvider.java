/*
 * Produces MagazineService instances for injection: get() pulls a Retrofit from the provider,
 * calls ServiceModule.provideMagazineService, and null-checks the proxy before handing it out.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.highgarden.data.api.service.MagazineService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class MagazineServiceProvider implements Factory<MagazineService> {
  private final Provider<Retrofit> retrofitProvider;

  public MagazineServiceProvider(Provider<Retrofit> retrofitProvider) {
    // Enforced only with assertions enabled; otherwise a null provider is only noticed inside
    // get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MagazineService get() {
    return Preconditions.checkNotNull(
        ServiceModule.provideMagazineService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MagazineService> create(Provider<Retrofit> retrofitProvider) {
    return new MagazineServiceProvider(retrofitProvider);
  }
}
