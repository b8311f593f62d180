/*
 * Dagger factory that stores five providers. On each get() it reads all five and hands them to
 * NetworkModuleProviders.createApiContext, turning a null result into an exception. The only state
 * is the five providers, which are fixed at construction.
 */
package com.garrorix.highgarden.core.di;

import android.content.Context;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.api.ApiContext.Tracker;
import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.android.network.ServerConfig.Environment;

import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

/**
 * Builds the ApiContext from a Context, an OkHttpClient, a Tracker (the type TrackerFactory
 * produces), an Environment and a DeviceIdProvider. These are passed to createApiContext in
 * constructor order.
 */
public final class ApiContextFactory implements dagger.internal.Factory<ApiContext> {
  /**
   * Each provider is dereferenced in get(). With assertions off, a null passed to the constructor
   * fails there, not at construction.
   */
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<OkHttpClient> okHttpProvider;
  private final javax.inject.Provider<Tracker> trackerProvider;
  private final javax.inject.Provider<Environment> environmentProvider;
  private final javax.inject.Provider<DeviceIdProvider> deviceIdProvider;

  public ApiContextFactory(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<OkHttpClient> okHttpProvider,
      javax.inject.Provider<Tracker> trackerProvider,
      javax.inject.Provider<Environment> environmentProvider,
      javax.inject.Provider<DeviceIdProvider> deviceIdProvider) {  
    // Checked only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert okHttpProvider != null;
    this.okHttpProvider = okHttpProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert environmentProvider != null;
    this.environmentProvider = environmentProvider;
    assert deviceIdProvider != null;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public ApiContext get() {
    // No caching: every get() rebuilds from current provider values. A null return becomes a
    // NullPointerException.
    return Preconditions.checkNotNull(
        NetworkModuleProviders.createApiContext(contextProvider.get(), okHttpProvider.get(), trackerProvider.get(), environmentProvider.get(), deviceIdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used by AppComponent, which wraps the returned factory in DoubleCheck so
   * that createApiContext runs at most once per component.
   */
  public static dagger.internal.Factory<ApiContext> create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<OkHttpClient> okHttpProvider,
      javax.inject.Provider<Tracker> trackerProvider,
      javax.inject.Provider<Environment> environmentProvider,
      javax.inject.Provider<DeviceIdProvider> deviceIdProvider) {  
    return new ApiContextFactory(contextProvider, okHttpProvider, trackerProvider, environmentProvider, deviceIdProvider);
  }
}
