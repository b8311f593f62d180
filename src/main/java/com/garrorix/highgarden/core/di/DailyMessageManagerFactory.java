/*
 * Produces DailyMessageManager values for injection. Six providers are held: a Dispatcher, an
 * EnjoyLinkRouter, DeviceInfo, an ApiContext, shared preferences and a CityManager. Each get()
 * resolves all six in order and passes them to a static creation method, throwing if it returns
 * null. When the CityManager input is CityManagerFactory used directly, one get() here also
 * triggers that factory's six resolutions; this class caches nothing.
 */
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
 * Holds one provider per createDailyMessageManager parameter.
 */
public final class DailyMessageManagerFactory implements dagger.internal.Factory<DailyMessageManager> {
  /**
   * Each field is a provider, so resolution waits until get(); constructing this factory calls
   * none of them.
   */
  private final javax.inject.Provider<Dispatcher> dispatcherProvider;

  /**
   * Fetched second on every get(), so a throwing router provider aborts creation after the
   * dispatcher has already been resolved.
   */
  private final javax.inject.Provider<EnjoyLinkRouter> enjoyLinkProvider;

  private final javax.inject.Provider<DeviceInfo> deviceInfoProvider;

  /**
   * The ApiContext is passed on as resolved; apart from the final non-null check on the result,
   * this factory does not inspect any input.
   */
  private final javax.inject.Provider<ApiContext> apiContextProvider;

  private final javax.inject.Provider<SharedPreferences> preferencesProvider;

  /**
   * Resolved last; if it is backed by CityManagerFactory used directly, each get() here builds a
   * fresh CityManager.
   */
  private final javax.inject.Provider<CityManager> cityManagerProvider;

  public DailyMessageManagerFactory(
      javax.inject.Provider<Dispatcher> dispatcherProvider,
      javax.inject.Provider<EnjoyLinkRouter> enjoyLinkProvider,
      javax.inject.Provider<DeviceInfo> deviceInfoProvider,
      javax.inject.Provider<ApiContext> apiContextProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<CityManager> cityManagerProvider) {
    // With assertions disabled these checks vanish, and a null provider surfaces only when get()
    // calls it.
    assert dispatcherProvider != null;
    this.dispatcherProvider = dispatcherProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert cityManagerProvider != null;
    this.cityManagerProvider = cityManagerProvider;
  }

  @Override
  public DailyMessageManager get() {
    // Providers are resolved in this exact sequence on every get(). Each position must line up
    // with createDailyMessageManager: Dispatcher, EnjoyLinkRouter, DeviceInfo, ApiContext,
    // SharedPreferences, CityManager.
    return Preconditions.checkNotNull(
      CoreModuleProviders.createDailyMessageManager(
        dispatcherProvider.get(),
        enjoyLinkProvider.get(),
        deviceInfoProvider.get(),
        apiContextProvider.get(),
        preferencesProvider.get(),
        cityManagerProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<DailyMessageManager> create(
      javax.inject.Provider<Dispatcher> dispatcherProvider,
      javax.inject.Provider<EnjoyLinkRouter> enjoyLinkProvider,
      javax.inject.Provider<DeviceInfo> deviceInfoProvider,
      javax.inject.Provider<ApiContext> apiContextProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider,
      javax.inject.Provider<CityManager> cityManagerProvider) {
    // All six provider types differ, so a misordered argument here is a compile error rather than
    // a silent swap.
    return new DailyMessageManagerFactory(
        dispatcherProvider,
        enjoyLinkProvider,
        deviceInfoProvider,
        apiContextProvider,
        preferencesProvider,
        cityManagerProvider);
  }
}
