package com.garrorix.highgarden.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.util.ChannelNameProvider;
import com.garrorix.highgarden.util.DeviceInfo;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.location.CityManager;

import dagger.internal.Preconditions;

/**
 * Builds a SessionTracker by handing one value from each of the seven providers to
 * NetworkModuleProviders.createSessionTracker. Arguments go in constructor order: Context,
 * SharedPreferences, DeviceInfo, ChannelNameProvider, LocationSource, UserSession, CityManager.
 * That method's parameter list must keep the same order.
 */
public final class AnalyticsFactory implements dagger.internal.Factory<SessionTracker> {
  private final javax.inject.Provider<Context> contextProvider;
  private final javax.inject.Provider<SharedPreferences> preferencesProvider;
  private final javax.inject.Provider<DeviceInfo> configProvider;
  private final javax.inject.Provider<ChannelNameProvider> appUserProvider;
  private final javax.inject.Provider<LocationSource> coreProvider;
  private final javax.inject.Provider<UserSession> coreConfigProvider;
  private final javax.inject.Provider<CityManager> coreRepositoryProvider;

  public AnalyticsFactory(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<DeviceInfo> configProvider,
      javax.inject.Provider<ChannelNameProvider> appUserProvider,
      javax.inject.Provider<LocationSource> coreProvider,
      javax.inject.Provider<UserSession> coreConfigProvider,
      javax.inject.Provider<CityManager> coreRepositoryProvider) {  
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails with NullPointerException on the first get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert appUserProvider != null;
    this.appUserProvider = appUserProvider;
    assert coreProvider != null;
    this.coreProvider = coreProvider;
    assert coreConfigProvider != null;
    this.coreConfigProvider = coreConfigProvider;
    assert coreRepositoryProvider != null;
    this.coreRepositoryProvider = coreRepositoryProvider;
  }

  @Override
  public SessionTracker get() {
    // Nothing is cached here: each call fetches all seven dependencies again and calls
    // createSessionTracker again. A null result is rejected with a NullPointerException carrying
    // the message below.
    return Preconditions.checkNotNull(
        NetworkModuleProviders.createSessionTracker(contextProvider.get(), preferencesProvider.get(), configProvider.get(), appUserProvider.get(), coreProvider.get(), coreConfigProvider.get(), coreRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<SessionTracker> create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<DeviceInfo> configProvider,
      javax.inject.Provider<ChannelNameProvider> appUserProvider,
      javax.inject.Provider<LocationSource> coreProvider,
      javax.inject.Provider<UserSession> coreConfigProvider,
      javax.inject.Provider<CityManager> coreRepositoryProvider) {  
    return new AnalyticsFactory(contextProvider, preferencesProvider, configProvider, appUserProvider, coreProvider, coreConfigProvider, coreRepositoryProvider);
  }
}
