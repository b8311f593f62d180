/*
 * Creates PassService for the Dagger graph by handing the provider's Retrofit to
 * ServiceModule.providePassService each time get() runs; results are not kept.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.highgarden.data.api.service.PassService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class PassServiceProvider implements Factory<PassService> {
  private final Provider<Retrofit> retrofitProvider;

  public PassServiceProvider(Provider<Retrofit> retrofitProvider) {
    // With assertions disabled, a null provider passes here and fails at the first get() instead.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PassService get() {
    return Preconditions.checkNotNull(
        ServiceModule.providePassService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PassService> create(Provider<Retrofit> retrofitProvider) {
    return new PassServiceProvider(retrofitProvider);
  }
}
