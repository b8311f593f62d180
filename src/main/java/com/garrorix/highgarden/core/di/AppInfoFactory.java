/*
 * Supplies AppInfo to the injector. On every get() it pulls a version code and an app name from
 * their providers and passes them to HighgardenModule.provideAppInfo, so no AppInfo is cached
 * here.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.android.core.AppInfo;

import javax.inject.Provider;

public final class AppInfoFactory implements dagger.internal.Factory {
    private final HighgardenModule module;
    private final Provider<Integer> versionCode;
    private final Provider<String> appName;

    @Override
    public Object get() {
        return provideAppInfo();
    }

    public AppInfoFactory(HighgardenModule module, Provider<Integer> versionCode, Provider<String> appName) {
        assert module != null;
        this.module = module;
        assert versionCode != null;
        this.versionCode = versionCode;
        assert appName != null;
        this.appName = appName;
    }

    public AppInfo provideAppInfo() {
        // versionCode.get() is unboxed with intValue(), so a null Integer from that provider
        // throws NullPointerException before the module is called.
        return dagger.internal.Preconditions.checkNotNull(module.provideAppInfo(versionCode.get().intValue(), appName.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<AppInfo> create(HighgardenModule module, Provider<Integer> versionCode, Provider<String> appName) {
        return new AppInfoFactory(module, versionCode, appName);
    }
}
