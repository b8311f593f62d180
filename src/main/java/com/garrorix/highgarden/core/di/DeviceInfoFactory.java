/*
 * Adapts the static AppModule.provideDeviceInfo method to the Factory interface. It fetches a
 * Context and SharedPreferences from their providers at each call and rejects a null result.
 */
package com.garrorix.highgarden.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrorix.highgarden.util.DeviceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies DeviceInfo. Each get() constructs a new DeviceInfo
 * from the current Context and SharedPreferences.
 */
public final class DeviceInfoFactory implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<SharedPreferences> preferencesProvider;

    /**
     * Holds no module instance because the provider method it wraps is static. The asserts only
     * run when assertions are enabled, so otherwise a null provider fails at the first get().
     */
    public DeviceInfoFactory(Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        return provideDeviceInfo();
    }

    public DeviceInfo provideDeviceInfo() {
        // Preconditions.checkNotNull throws NullPointerException with the given message if
        // AppModule returns null.
        return Preconditions.checkNotNull(AppModule.provideDeviceInfo(this.contextProvider.get(), this.preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeviceInfo> create(Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
        return new DeviceInfoFactory(contextProvider, preferencesProvider);
    }
}
