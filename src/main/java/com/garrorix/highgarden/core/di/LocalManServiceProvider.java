/*
 * Supplies LocalManService: each get() takes a Retrofit from the provider and passes it to
 * ServiceModule.provideLocalManService, so the proxy shares that Retrofit's base URL and client.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.highgarden.data.api.service.LocalManService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class LocalManServiceProvider implements Factory<LocalManService> {
  private final Provider<Retrofit> retrofitProvider;

  public LocalManServiceProvider(Provider<Retrofit> retrofitProvider) {
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocalManService get() {
    // A null from the module becomes a NullPointerException carrying the message below instead of
    // a null injection.
    return Preconditions.checkNotNull(
        ServiceModule.provideLocalManService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocalManService> create(Provider<Retrofit> retrofitProvider) {
    return new LocalManServiceProvider(retrofitProvider);
  }
}
