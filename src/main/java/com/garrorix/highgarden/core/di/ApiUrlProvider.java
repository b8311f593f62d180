/*
 * Provides the API base HttpUrl by calling provideApiUrl on a held ServiceModule instance with the
 * current environment; a null parse result becomes a NullPointerException carrying the message
 * below.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.android.network.ServerConfig;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

public final class ApiUrlProvider implements Factory<HttpUrl> {
  /**
   * An instance is needed because provideApiUrl is not static, unlike the service factory methods
   * in ServiceModule.
   */
  private final ServiceModule serviceModule;

  private final Provider<ServerConfig.Environment> environmentProvider;

  public ApiUrlProvider(
      ServiceModule serviceModule, Provider<ServerConfig.Environment> environmentProvider) {
    assert serviceModule != null;
    this.serviceModule = serviceModule;
    assert environmentProvider != null;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public HttpUrl get() {
    // The environment provider is queried on every get(); nothing here caches the URL.
    return Preconditions.checkNotNull(
        serviceModule.provideApiUrl(environmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpUrl> create(
      ServiceModule serviceModule, Provider<ServerConfig.Environment> environmentProvider) {
    return new ApiUrlProvider(serviceModule, environmentProvider);
  }
}
