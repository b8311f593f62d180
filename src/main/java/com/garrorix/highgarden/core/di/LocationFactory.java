package com.garrorix.highgarden.core.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;

import com.garrorix.android.cache.CacheProvider;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.data.api.service.LocationService;
import com.squareup.b.b_2;

import b.a.c_2;
import b.a.f_2;

import javax.a.a_2;

/**
 * Factory for LocationSource; the six providers go to AppModule2.provideLocation in constructor
 * order.
 */
public final class LocationFactory implements c_2 {
    private final a_2<Context> contextProvider;

    private final a_2<LocationManager> locationManagerProvider;

    private final a_2<LocationService> locationServiceProvider;

    private final a_2<SharedPreferences> preferencesProvider;

    private final a_2<CacheProvider> dataStoreProvider;

    private final a_2<b_2> busProvider;

    @Override
    public Object b() {
        return provideLocation();
    }

    public LocationFactory(a_2<Context> contextProvider, a_2<LocationManager> locationManagerProvider, a_2<LocationService> locationServiceProvider, a_2<SharedPreferences> preferencesProvider, a_2<CacheProvider> dataStoreProvider, a_2<b_2> busProvider) {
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
        assert dataStoreProvider != null;
        this.dataStoreProvider = dataStoreProvider;
        assert busProvider != null;
        this.busProvider = busProvider;
    }

    public LocationSource provideLocation() {
        // Nothing is cached; every call reads each provider again, so any reuse must come from the
        // providers.
        return f_2.a(AppModule2.provideLocation(contextProvider.b(), locationManagerProvider.b(), locationServiceProvider.b(), preferencesProvider.b(), dataStoreProvider.b(), busProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * All six provider types differ, so swapped arguments fail to compile.
     */
    public static c_2<LocationSource> create(a_2<Context> contextProvider, a_2<LocationManager> locationManagerProvider, a_2<LocationService> locationServiceProvider, a_2<SharedPreferences> preferencesProvider, a_2<CacheProvider> dataStoreProvider, a_2<b_2> busProvider) {
        return new LocationFactory(contextProvider, locationManagerProvider, locationServiceProvider, preferencesProvider, dataStoreProvider, busProvider);
    }
}
