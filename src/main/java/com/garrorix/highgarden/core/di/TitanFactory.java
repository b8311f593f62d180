/*
 * Produces a Titan on each get call. It pulls one value from each of its six providers and passes
 * them to NetworkModuleProviders.createTitan. The factory itself caches nothing, so every get
 * repeats the six provider calls and calls createTitan again. A null result from createTitan is
 * turned into a NullPointerException instead of being returned.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.android.api.ApiInterceptor;
import com.garrorix.android.core.RequestInterceptor;
import com.garrorix.android.core.titan.Titan;
import com.garrorix.android.network.ServerConfig.Environment;
import com.garrorix.android.cache.CacheProvider;
import com.garrorix.android.network.interceptor.AuthInterceptor;

import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

/**
 * Builds Titan from OkHttpClient, RequestInterceptor, ApiInterceptor, AuthInterceptor, Environment and
 * CacheProvider, passed to createTitan in constructor order.
 */
public final class TitanFactory implements dagger.internal.Factory<Titan> {
  private final javax.inject.Provider<OkHttpClient> okHttpProvider;
  private final javax.inject.Provider<RequestInterceptor> requestInterceptorProvider;
  private final javax.inject.Provider<ApiInterceptor> apiInterceptorProvider;
  private final javax.inject.Provider<AuthInterceptor> authInterceptorProvider;
  private final javax.inject.Provider<Environment> environmentProvider;
  private final javax.inject.Provider<CacheProvider> cacheProvider;

  public TitanFactory(
      javax.inject.Provider<OkHttpClient> okHttpProvider,
      javax.inject.Provider<RequestInterceptor> requestInterceptorProvider,
      javax.inject.Provider<ApiInterceptor> apiInterceptorProvider,
      javax.inject.Provider<AuthInterceptor> authInterceptorProvider,
      javax.inject.Provider<Environment> environmentProvider,
      javax.inject.Provider<CacheProvider> cacheProvider) {  
    // These asserts take effect only with assertions enabled. Without them, a null provider is
    // stored silently and causes a NullPointerException at the first get instead of at
    // construction.
    assert okHttpProvider != null;
    this.okHttpProvider = okHttpProvider;
    assert requestInterceptorProvider != null;
    this.requestInterceptorProvider = requestInterceptorProvider;
    assert apiInterceptorProvider != null;
    this.apiInterceptorProvider = apiInterceptorProvider;
    assert authInterceptorProvider != null;
    this.authInterceptorProvider = authInterceptorProvider;
    assert environmentProvider != null;
    this.environmentProvider = environmentProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Titan get() {
    // Java evaluates arguments left to right, so okHttpProvider is queried first and cacheProvider
    // last. If a provider throws, the providers after it are not queried and createTitan is not
    // called.
    return Preconditions.checkNotNull(
        NetworkModuleProviders.createTitan(okHttpProvider.get(), requestInterceptorProvider.get(), apiInterceptorProvider.get(), authInterceptorProvider.get(), environmentProvider.get(), cacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This static method just forwards to the constructor with the same six providers in the same
   * order. Callers can use either, and the null checks apply in both cases.
   */
  public static dagger.internal.Factory<Titan> create(
      javax.inject.Provider<OkHttpClient> okHttpProvider,
      javax.inject.Provider<RequestInterceptor> requestInterceptorProvider,
      javax.inject.Provider<ApiInterceptor> apiInterceptorProvider,
      javax.inject.Provider<AuthInterceptor> authInterceptorProvider,
      javax.inject.Provider<Environment> environmentProvider,
      javax.inject.Provider<CacheProvider> cacheProvider) {  
    return new TitanFactory(okHttpProvider, requestInterceptorProvider, apiInterceptorProvider, authInterceptorProvider, environmentProvider, cacheProvider);
  }
}
