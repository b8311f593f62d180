package com.garrorix.highgarden.core.di;

import android.content.Context;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.api.ApiContext.Tracker;
import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.android.network.ServerConfig.Environment;

import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

/**
 * Builds the ApiContext from a Context, an OkHttpClient, a Config (the type ServiceFactory
 * produces), an Environment2 and a DeviceIdProvider. These are passed to createApiContext in
 * constructor order.
 */
public final class HttpClientFactory implements dagger.internal.Factory<ApiContext> {
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<OkHttpClient> okHttpProvider;
  private final javax.inject.Provider<Tracker> clientProvider;
  private final javax.inject.Provider<Environment> loggerProvider;
  private final javax.inject.Provider<DeviceIdProvider> coreProvider;

  public HttpClientFactory(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<OkHttpClient> okHttpProvider,
      javax.inject.Provider<Tracker> clientProvider,
      javax.inject.Provider<Environment> loggerProvider,
      javax.inject.Provider<DeviceIdProvider> coreProvider) {  
    // Checked only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert okHttpProvider != null;
    this.okHttpProvider = okHttpProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert coreProvider != null;
    this.coreProvider = coreProvider;
  }

  @Override
  public ApiContext get() {
    // No caching: every get() rebuilds from current provider values. A null return becomes a
    // NullPointerException.
    return Preconditions.checkNotNull(
        NetworkModuleProviders.createApiContext(contextProvider.get(), okHttpProvider.get(), clientProvider.get(), loggerProvider.get(), coreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ApiContext> create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<OkHttpClient> okHttpProvider,
      javax.inject.Provider<Tracker> clientProvider,
      javax.inject.Provider<Environment> loggerProvider,
      javax.inject.Provider<DeviceIdProvider> coreProvider) {  
    return new HttpClientFactory(contextProvider, okHttpProvider, clientProvider, loggerProvider, coreProvider);
  }
}
