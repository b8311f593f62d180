package com.garrorix.highgarden.core.di;

import android.content.Context;

import com.garrorix.android.api.ApiContext.Tracker;
import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.util.ChannelNameProvider;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.hybrid.HybridManager;

import dagger.internal.Preconditions;

/**
 * Supplies ApiContext.Config from NetworkModuleProviders.createAnalyticsTracker. It passes
 * Context, DeviceIdProvider, ChannelNameProvider, LocationSource, UserSession, CityManager and
 * HybridManager in that order, and that method's parameters must match this order.
 */
public final class ServiceFactory implements dagger.internal.Factory<Tracker> {
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<DeviceIdProvider> clientProvider;
  private final javax.inject.Provider<ChannelNameProvider> configProvider;
  private final javax.inject.Provider<LocationSource> coreProvider;
  private final javax.inject.Provider<UserSession> analyticsProvider;
  private final javax.inject.Provider<CityManager> repositoryProvider;
  private final javax.inject.Provider<HybridManager> cacheProvider;

  public ServiceFactory(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DeviceIdProvider> clientProvider,
      javax.inject.Provider<ChannelNameProvider> configProvider,
      javax.inject.Provider<LocationSource> coreProvider,
      javax.inject.Provider<UserSession> analyticsProvider,
      javax.inject.Provider<CityManager> repositoryProvider,
      javax.inject.Provider<HybridManager> cacheProvider) {  
    // Checked only when assertions are enabled. Otherwise a null provider is kept and fails on the
    // first get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert coreProvider != null;
    this.coreProvider = coreProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Tracker get() {
    // Every get() calls createAnalyticsTracker again with fresh values from all seven providers. A
    // null return throws NullPointerException.
    return Preconditions.checkNotNull(
        NetworkModuleProviders.createAnalyticsTracker(contextProvider.get(), clientProvider.get(), configProvider.get(), coreProvider.get(), analyticsProvider.get(), repositoryProvider.get(), cacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<Tracker> create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DeviceIdProvider> clientProvider,
      javax.inject.Provider<ChannelNameProvider> configProvider,
      javax.inject.Provider<LocationSource> coreProvider,
      javax.inject.Provider<UserSession> analyticsProvider,
      javax.inject.Provider<CityManager> repositoryProvider,
      javax.inject.Provider<HybridManager> cacheProvider) {  
    return new ServiceFactory(contextProvider, clientProvider, configProvider, coreProvider, analyticsProvider, repositoryProvider, cacheProvider);
  }
}
