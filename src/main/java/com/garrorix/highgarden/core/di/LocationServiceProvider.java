/*
 * Supplies LocationService from separate network parts instead of a shared Retrofit: get()
 * resolves the base URL, client, Gson, two interceptors and both factory lists, and hands them to
 * ServiceModule.createLocationService, which builds its own OkHttpClient and Retrofit for this one
 * service. Because nothing is cached, each get() repeats that whole build, including a new client
 * derived from the injected one.
 */
package com.garrorix.highgarden.core.di;

import com.google.gson.Gson;
import com.garrorix.android.core.RequestInterceptor;
import com.garrorix.android.network.interceptor.AuthInterceptor;
import com.garrorix.highgarden.data.api.service.LocationService;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;

public final class LocationServiceProvider implements Factory<LocationService> {
  /**
   * Base URL for the dedicated Retrofit; it is passed to baseUrl unchanged.
   */
  private final Provider<HttpUrl> urlProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * createLocationService puts both interceptors ahead of the client's existing ones, with the
   * auth interceptor first.
   */
  private final Provider<RequestInterceptor> coreInterceptorProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<List<Converter.Factory>> converterFactoriesProvider;

  private final Provider<List<CallAdapter.Factory>> callAdapterFactoriesProvider;

  public LocationServiceProvider(
      Provider<HttpUrl> urlProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider,
      Provider<RequestInterceptor> coreInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<List<Converter.Factory>> converterFactoriesProvider,
      Provider<List<CallAdapter.Factory>> callAdapterFactoriesProvider) {
    // Each assert is active only with assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException in get().
    assert urlProvider != null;
    this.urlProvider = urlProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert coreInterceptorProvider != null;
    this.coreInterceptorProvider = coreInterceptorProvider;
    assert authInterceptorProvider != null;
    this.authInterceptorProvider = authInterceptorProvider;
    assert converterFactoriesProvider != null;
    this.converterFactoriesProvider = converterFactoriesProvider;
    assert callAdapterFactoriesProvider != null;
    this.callAdapterFactoriesProvider = callAdapterFactoriesProvider;
  }

  @Override
  public LocationService get() {
    // Arguments are evaluated left to right, so the URL provider is queried first and the
    // call-adapter list provider last; if any of them throws, the build is aborted.
    return Preconditions.checkNotNull(
        ServiceModule.createLocationService(
            urlProvider.get(),
            clientProvider.get(),
            gsonProvider.get(),
            coreInterceptorProvider.get(),
            authInterceptorProvider.get(),
            converterFactoriesProvider.get(),
            callAdapterFactoriesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new provider on each call; the seven arguments go straight to the constructor.
   */
  public static Factory<LocationService> create(
      Provider<HttpUrl> urlProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider,
      Provider<RequestInterceptor> coreInterceptorProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<List<Converter.Factory>> converterFactoriesProvider,
      Provider<List<CallAdapter.Factory>> callAdapterFactoriesProvider) {
    return new LocationServiceProvider(
        urlProvider,
        clientProvider,
        gsonProvider,
        coreInterceptorProvider,
        authInterceptorProvider,
        converterFactoriesProvider,
        callAdapterFactoriesProvider);
  }
}
