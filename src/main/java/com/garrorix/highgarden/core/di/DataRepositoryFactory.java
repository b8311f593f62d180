package com.garrorix.highgarden.core.di;

import android.content.SharedPreferences;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.task.Dispatcher;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.DailyMessageManager;
import com.garrorix.highgarden.util.DeviceInfo;

import dagger.internal.Preconditions;

/**
 * Holds one provider per createDailyMessageManager parameter. Field names don't follow the types, so wire
 * them by their generic type.
 */
public final class DataRepositoryFactory implements dagger.internal.Factory<DailyMessageManager> {
  private final javax.inject.Provider<Dispatcher> eventProvider;

  private final javax.inject.Provider<EnjoyLinkRouter> enjoyLinkProvider;

  private final javax.inject.Provider<DeviceInfo> configProvider;

  private final javax.inject.Provider<ApiContext> clientProvider;

  private final javax.inject.Provider<SharedPreferences> preferencesProvider;

  private final javax.inject.Provider<CityManager> analyticsProvider;

  public DataRepositoryFactory(
      javax.inject.Provider<Dispatcher> eventProvider,
      javax.inject.Provider<EnjoyLinkRouter> enjoyLinkProvider,
      javax.inject.Provider<DeviceInfo> configProvider,
      javax.inject.Provider<ApiContext> clientProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<CityManager> analyticsProvider) {
    // With assertions disabled these checks vanish, and a null provider surfaces only when get()
    // calls it.
    assert eventProvider != null;
    this.eventProvider = eventProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DailyMessageManager get() {
    // Providers are resolved in this exact sequence on every get(). Each position must line up
    // with createDailyMessageManager: Dispatcher, EnjoyLinkRouter, DeviceInfo, ApiContext,
    // SharedPreferences, CityManager.
    return Preconditions.checkNotNull(
      CoreModuleProviders.createDailyMessageManager(
        eventProvider.get(),
        enjoyLinkProvider.get(),
        configProvider.get(),
        clientProvider.get(),
        preferencesProvider.get(),
        analyticsProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<DailyMessageManager> create(
      javax.inject.Provider<Dispatcher> eventProvider,
      javax.inject.Provider<EnjoyLinkRouter> enjoyLinkProvider,
      javax.inject.Provider<DeviceInfo> configProvider,
      javax.inject.Provider<ApiContext> clientProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<CityManager> analyticsProvider) {
    // All six provider types differ, so a misordered argument here is a compile error rather than
    // a silent swap.
    return new DataRepositoryFactory(
        eventProvider,
        enjoyLinkProvider,
        configProvider,
        clientProvider,
        preferencesProvider,
        analyticsProvider);
  }
}
