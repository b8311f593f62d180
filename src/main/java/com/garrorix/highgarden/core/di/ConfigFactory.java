package com.garrorix.highgarden.core.di;

import android.content.Context;

import com.garrorix.android.base.toast.Toaster;

import b.a.c_2;
import b.a.f_2;

import javax.a.a_2;

/**
 * Produces a Toaster from the Context provider via AppModule2.provideDeviceInfo.
 */
public final class ConfigFactory implements c_2 {
    private final a_2<Context> contextProvider;

    @Override
    public Object b() {
        return provideConfig();
    }

    public ConfigFactory(a_2<Context> contextProvider) {
        // Checked only by assert, so a null provider passes when assertions are off.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    public Toaster provideConfig() {
        return f_2.a(AppModule2.provideDeviceInfo(contextProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static c_2<Toaster> create(a_2<Context> contextProvider) {
        return new ConfigFactory(contextProvider);
    }
}
