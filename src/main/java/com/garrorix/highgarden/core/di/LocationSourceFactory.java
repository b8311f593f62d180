/*
 * Produces a LocationSource by calling the static AppModule.provideLocationRepository with six
 * inputs: a Context, a LocationManager, a LocationService, SharedPreferences, a CacheProvider and
 * an Otto Bus. The raw get() forwards to provideLocation, which reads each provider once per call,
 * left to right, and rejects a null result with a NullPointerException. Two calls therefore make
 * two calls into AppModule.
 */
package com.garrorix.highgarden.core.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;

import com.garrorix.android.cache.CacheProvider;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.data.api.service.LocationService;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for LocationSource; the six providers go to AppModule.provideLocationRepository in constructor
 * order.
 */
public final class LocationSourceFactory implements Factory {
    /**
     * First argument. All six fields are final and set only in the constructor.
     */
    private final Provider<Context> contextProvider;

    /**
     * Supplies the Android LocationManager, passed as the second argument.
     */
    private final Provider<LocationManager> locationManagerProvider;

    private final Provider<LocationService> locationServiceProvider;

    private final Provider<SharedPreferences> preferencesProvider;

    /**
     * CacheProvider values also feed DeviceIdProviderFactory in this package; whether the two
     * share one cache depends on how that binding is scoped.
     */
    private final Provider<CacheProvider> cacheProvider;

    /**
     * Supplies the Otto event Bus, passed last.
     */
    private final Provider<Bus> busProvider;

    @Override
    public Object get() {
        // Returns Object because the class implements the raw Factory type; provideLocation gives
        // the same value typed as LocationSource.
        return provideLocation();
    }

    public LocationSourceFactory(Provider<Context> contextProvider, Provider<LocationManager> locationManagerProvider, Provider<LocationService> locationServiceProvider, Provider<SharedPreferences> preferencesProvider, Provider<CacheProvider> cacheProvider, Provider<Bus> busProvider) {
        // Asserts run only with assertions enabled; without them a null provider is kept and
        // throws NullPointerException on the first provideLocation call.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert locationManagerProvider != null;
        this.locationManagerProvider = locationManagerProvider;
        assert locationServiceProvider != null;
        this.locationServiceProvider = locationServiceProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
        assert busProvider != null;
        this.busProvider = busProvider;
    }

    public LocationSource provideLocation() {
        // Nothing is cached; every call reads each provider again, so any reuse must come from the
        // providers.
        return Preconditions.checkNotNull(AppModule.provideLocationRepository(contextProvider.get(), locationManagerProvider.get(), locationServiceProvider.get(), preferencesProvider.get(), cacheProvider.get(), busProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * All six provider types differ, so swapped arguments fail to compile.
     */
    public static Factory<LocationSource> create(Provider<Context> contextProvider, Provider<LocationManager> locationManagerProvider, Provider<LocationService> locationServiceProvider, Provider<SharedPreferences> preferencesProvider, Provider<CacheProvider> cacheProvider, Provider<Bus> busProvider) {
        // Converts the raw class to Factory<LocationSource> without a check, and builds a new
        // factory on each call.
        return new LocationSourceFactory(contextProvider, locationManagerProvider, locationServiceProvider, preferencesProvider, cacheProvider, busProvider);
    }
}
