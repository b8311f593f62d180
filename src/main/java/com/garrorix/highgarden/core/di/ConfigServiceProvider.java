/*
 * Builds a ConfigService each time get() runs: a Retrofit is fetched from the injected provider,
 * handed to ServiceModule.provideConfigService, and the result is null-checked before return.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.highgarden.data.api.service.ConfigService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ConfigServiceProvider implements Factory<ConfigService> {
  private final Provider<Retrofit> retrofitProvider;

  public ConfigServiceProvider(Provider<Retrofit> retrofitProvider) {
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigService get() {
    return Preconditions.checkNotNull(
        ServiceModule.provideConfigService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point for wiring; each call wraps the given provider in a new instance.
   */
  public static Factory<ConfigService> create(Provider<Retrofit> retrofitProvider) {
    return new ConfigServiceProvider(retrofitProvider);
  }
}
