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
 * Builds Titan from OkHttpClient, CoreInfo, Serializer, AuthInterceptor, Environment2 and
 * CacheProvider, passed to createTitan in constructor order. Match arguments by each provider's
 * declared type, not by field name; for example, cacheProvider holds the AuthInterceptor.
 */
public final class TitanFactory implements dagger.internal.Factory<Titan> {
  private final javax.inject.Provider<OkHttpClient> okHttpProvider;
  private final javax.inject.Provider<RequestInterceptor> coreProvider;
  private final javax.inject.Provider<ApiInterceptor> serializerProvider;
  private final javax.inject.Provider<AuthInterceptor> cacheProvider;
  private final javax.inject.Provider<Environment> loggerProvider;
  private final javax.inject.Provider<CacheProvider> storageProvider;

  public TitanFactory(
      javax.inject.Provider<OkHttpClient> okHttpProvider,
      javax.inject.Provider<RequestInterceptor> coreProvider,
      javax.inject.Provider<ApiInterceptor> serializerProvider,
      javax.inject.Provider<AuthInterceptor> cacheProvider,
      javax.inject.Provider<Environment> loggerProvider,
      javax.inject.Provider<CacheProvider> storageProvider) {  
    // Checked only when assertions are enabled. Otherwise a null provider fails at the first
    // get().
    assert okHttpProvider != null;
    this.okHttpProvider = okHttpProvider;
    assert coreProvider != null;
    this.coreProvider = coreProvider;
    assert serializerProvider != null;
    this.serializerProvider = serializerProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
  }

  @Override
  public Titan get() {
    // Fetches all six dependencies and calls createTitan on every get(). A null return throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        NetworkModuleProviders.createTitan(okHttpProvider.get(), coreProvider.get(), serializerProvider.get(), cacheProvider.get(), loggerProvider.get(), storageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<Titan> create(
      javax.inject.Provider<OkHttpClient> okHttpProvider,
      javax.inject.Provider<RequestInterceptor> coreProvider,
      javax.inject.Provider<ApiInterceptor> serializerProvider,
      javax.inject.Provider<AuthInterceptor> cacheProvider,
      javax.inject.Provider<Environment> loggerProvider,
      javax.inject.Provider<CacheProvider> storageProvider) {  
    return new TitanFactory(okHttpProvider, coreProvider, serializerProvider, cacheProvider, loggerProvider, storageProvider);
  }
}
