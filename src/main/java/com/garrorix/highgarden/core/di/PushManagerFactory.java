/*
 * Adapts the static AppModule.providePushManager to Dagger's raw Factory type. get() forwards to
 * providePushManager, which reads the four providers left to right, passes their values in field
 * order and turns a null PushManager into a NullPointerException. Its inputs link it to sibling
 * factories in this package: PushServiceProvider supplies PushService values and
 * DeviceIdProviderFactory supplies DeviceIdProvider values.
 */
package com.garrorix.highgarden.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.highgarden.core.push.PushManager;
import com.garrorix.highgarden.data.api.service.PushService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a PushManager from Context, PushService, DeviceIdProvider and SharedPreferences, passed
 * to AppModule.providePushManager in that order.
 */
public final class PushManagerFactory implements Factory {
    private final Provider<Context> contextProvider;

    private final Provider<PushService> pushServiceProvider;

    /**
     * The field named deviceIdProvider holds a Provider of DeviceIdProvider and fills the third
     * argument.
     */
    private final Provider<DeviceIdProvider> deviceIdProvider;

    /**
     * Last argument to providePushManager.
     */
    private final Provider<SharedPreferences> preferencesProvider;

    @Override
    public Object get() {
        // Returns Object because the raw Factory type is implemented; providePushManager gives the
        // typed value.
        return providePushManager();
    }

    public PushManagerFactory(Provider<Context> contextProvider, Provider<PushService> pushServiceProvider, Provider<DeviceIdProvider> deviceIdProvider, Provider<SharedPreferences> preferencesProvider) {
        // Null checks exist only as asserts, which are off unless the runtime enables them.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert pushServiceProvider != null;
        this.pushServiceProvider = pushServiceProvider;
        assert deviceIdProvider != null;
        this.deviceIdProvider = deviceIdProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    public PushManager providePushManager() {
        // Nothing is cached; each call reads all four providers and returns whatever AppModule
        // gives.
        return Preconditions.checkNotNull(AppModule.providePushManager(contextProvider.get(), pushServiceProvider.get(), deviceIdProvider.get(), preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PushManager> create(Provider<Context> contextProvider, Provider<PushService> pushServiceProvider, Provider<DeviceIdProvider> deviceIdProvider, Provider<SharedPreferences> preferencesProvider) {
        // Builds a new factory on each call and converts it, unchecked, to Factory<PushManager>.
        return new PushManagerFactory(contextProvider, pushServiceProvider, deviceIdProvider, preferencesProvider);
    }
}
