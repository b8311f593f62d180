/*
 * Produces CityManager values for injection. Six providers are held, one per input to the module's
 * provideCityManager method: context, Gson, shared preferences, location source, cache provider
 * and meta service. Each get() resolves all six in that order, calls the static method, and throws
 * if it returns null. Nothing is cached here, so each call yields whatever the module method
 * builds from the providers' current values.
 */
package com.garrorix.highgarden.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.garrorix.android.cache.CacheProvider;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.service.MetaService;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CityManager via provideCityManager, with a new CityManagerImpl on each get().
 */
public final class CityManagerFactory implements Factory<CityManager> {
  private final Provider<Context> contextProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<LocationSource> locationSourceProvider;
  /**
   * If this is CacheProviderFactory used directly, every get() here also builds a new cache
   * provider, since that factory keeps no instance.
   */
  private final Provider<CacheProvider> cacheProvider;
  /**
   * Resolved last on every get(); Java evaluates arguments left to right, so the earlier five
   * providers have already been called if this one throws.
   */
  private final Provider<MetaService> metaServiceProvider;

  public CityManagerFactory(
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<LocationSource> locationSourceProvider,
      Provider<CacheProvider> cacheProvider,
      Provider<MetaService> metaServiceProvider) {
    // Checked only with assertions enabled; otherwise a null provider fails at get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert locationSourceProvider != null;
    this.locationSourceProvider = locationSourceProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert metaServiceProvider != null;
    this.metaServiceProvider = metaServiceProvider;
  }

  @Override
  public CityManager get() {
    // Arguments follow provideCityManager's order, which then reorders them for CityManagerImpl,
    // so match each by type when editing. A null result throws with the message below.
    return Preconditions.checkNotNull(
        AppModule.provideCityManager(
            contextProvider.get(),
            gsonProvider.get(),
            preferencesProvider.get(),
            locationSourceProvider.get(),
            cacheProvider.get(),
            metaServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor; all six provider types differ, so a misordered argument fails
   * to compile.
   */
  public static Factory<CityManager> create(
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<LocationSource> locationSourceProvider,
      Provider<CacheProvider> cacheProvider,
      Provider<MetaService> metaServiceProvider) {
    return new CityManagerFactory(
        contextProvider,
        gsonProvider,
        preferencesProvider,
        locationSourceProvider,
        cacheProvider,
        metaServiceProvider);
  }
}
