/*
 * Supplies AnalyticsService by delegating to an ApiServiceFactory instance rather than to a shared
 * Retrofit: get() resolves an OkHttpClient, the converter and call-adapter factory lists and the
 * server environment from their providers, and passes all four to createAnalyticsService. The
 * result is checked for null and nothing is cached, so every get() resolves each provider again
 * and calls the factory again.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.highgarden.data.api.service.AnalyticsService;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.garrorix.android.network.ServerConfig;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;

public final class AnalyticsServiceProvider implements Factory<AnalyticsService> {
  /**
   * Held as an instance, not a provider, because createAnalyticsService is called on it directly.
   */
  private final ApiServiceFactory apiServiceFactory;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<List<Converter.Factory>> converterFactoriesProvider;

  private final Provider<List<CallAdapter.Factory>> callAdapterFactoriesProvider;

  private final Provider<ServerConfig.Environment> environmentProvider;

  public AnalyticsServiceProvider(
      ApiServiceFactory apiServiceFactory,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<List<Converter.Factory>> converterFactoriesProvider,
      Provider<List<CallAdapter.Factory>> callAdapterFactoriesProvider,
      Provider<ServerConfig.Environment> environmentProvider) {
    // These asserts only run with assertions enabled; without them a null argument surfaces as a
    // NullPointerException in get().
    assert apiServiceFactory != null;
    this.apiServiceFactory = apiServiceFactory;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert converterFactoriesProvider != null;
    this.converterFactoriesProvider = converterFactoriesProvider;
    assert callAdapterFactoriesProvider != null;
    this.callAdapterFactoriesProvider = callAdapterFactoriesProvider;
    assert environmentProvider != null;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public AnalyticsService get() {
    // Java evaluates the arguments left to right, so the client provider is called first and the
    // environment provider last.
    return Preconditions.checkNotNull(
        apiServiceFactory.createAnalyticsService(
            okHttpClientProvider.get(),
            converterFactoriesProvider.get(),
            callAdapterFactoriesProvider.get(),
            environmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnalyticsService> create(
      ApiServiceFactory apiServiceFactory,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<List<Converter.Factory>> converterFactoriesProvider,
      Provider<List<CallAdapter.Factory>> callAdapterFactoriesProvider,
      Provider<ServerConfig.Environment> environmentProvider) {
    return new AnalyticsServiceProvider(
        apiServiceFactory,
        okHttpClientProvider,
        converterFactoriesProvider,
        callAdapterFactoriesProvider,
        environmentProvider);
  }
}
