/*
 * Serves MetaService to the Dagger graph by calling ServiceModule.provideMetaService with a
 * freshly fetched Retrofit on each get() and refusing a null result.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.highgarden.data.api.service.MetaService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class MetaServiceProvider implements Factory<MetaService> {
  private final Provider<Retrofit> retrofitProvider;

  public MetaServiceProvider(Provider<Retrofit> retrofitProvider) {
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MetaService get() {
    // retrofitProvider.get() runs before the module call, so a failure while building Retrofit is
    // thrown from here.
    return Preconditions.checkNotNull(
        ServiceModule.provideMetaService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MetaService> create(Provider<Retrofit> retrofitProvider) {
    return new MetaServiceProvider(retrofitProvider);
  }
}
