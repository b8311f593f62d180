/*
 * Gives the Dagger graph a HomeCategoryService by running ServiceModule.provideHomeCategoryService
 * on a Retrofit fetched from the injected provider at every get(), then rejecting a null result.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.highgarden.data.api.service.HomeCategoryService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class HomeCategoryServiceProvider implements Factory<HomeCategoryService> {
  private final Provider<Retrofit> retrofitProvider;

  public HomeCategoryServiceProvider(Provider<Retrofit> retrofitProvider) {
    // With assertions disabled this line does nothing, and a null provider fails later in get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeCategoryService get() {
    return Preconditions.checkNotNull(
        ServiceModule.provideHomeCategoryService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeCategoryService> create(Provider<Retrofit> retrofitProvider) {
    return new HomeCategoryServiceProvider(retrofitProvider);
  }
}
