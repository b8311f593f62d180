package com.garrorix.highgarden.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.highgarden.core.push.PushManager;
import com.garrorix.highgarden.data.api.service.PushService;

import b.a.c_2;
import b.a.f_2;

import javax.a.a_2;

/**
 * Builds a PushManager from Context, PushService, DeviceIdProvider and SharedPreferences, passed
 * to AppModule2.providePush in that order.
 */
public final class PushFactory implements c_2 {
    private final a_2<Context> contextProvider;

    private final a_2<PushService> pushServiceProvider;

    private final a_2<DeviceIdProvider> analyticsHelperProvider;

    private final a_2<SharedPreferences> preferencesProvider;

    @Override
    public Object b() {
        return providePush();
    }

    public PushFactory(a_2<Context> contextProvider, a_2<PushService> pushServiceProvider, a_2<DeviceIdProvider> analyticsHelperProvider, a_2<SharedPreferences> preferencesProvider) {
        // Null checks exist only as asserts, which are off unless the runtime enables them.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert pushServiceProvider != null;
        this.pushServiceProvider = pushServiceProvider;
        assert analyticsHelperProvider != null;
        this.analyticsHelperProvider = analyticsHelperProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    public PushManager providePush() {
        // Nothing is cached; each call reads all four providers and returns whatever AppModule2
        // gives.
        return f_2.a(AppModule2.providePush(contextProvider.b(), pushServiceProvider.b(), analyticsHelperProvider.b(), preferencesProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static c_2<PushManager> create(a_2<Context> contextProvider, a_2<PushService> pushServiceProvider, a_2<DeviceIdProvider> analyticsHelperProvider, a_2<SharedPreferences> preferencesProvider) {
        return new PushFactory(contextProvider, pushServiceProvider, analyticsHelperProvider, preferencesProvider);
    }
}
