/*
 * Adapts the static AppModule.provideDeviceIdProvider to Dagger's raw Factory type by holding four
 * providers and resolving them on every call. get() and provideDeviceIdProvider share one path:
 * read the context, client, interceptor and cache provider left to right, pass their values to
 * AppModule, and reject a null result. The factory keeps no built object, so two get() calls make
 * two calls into AppModule.
 */
package com.garrorix.highgarden.core.di;

import android.content.Context;

import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.android.cache.CacheProvider;
import com.garrorix.android.core.RequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies the DeviceIdProvider from AppModule.provideDeviceIdProvider. Every get() builds a new one
 * with its own derived OkHttpClient.
 */
public final class DeviceIdProviderFactory implements Factory {
    private final Provider<RequestInterceptor> interceptorProvider;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<Context> contextProvider;
    private final Provider<CacheProvider> cacheProvider;

    /**
     * Assertions are off by default, so a null provider passed here is caught only when
     * provideDeviceIdProvider calls get() on it.
     */
    public DeviceIdProviderFactory(Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider, Provider<RequestInterceptor> interceptorProvider, Provider<CacheProvider> cacheProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert interceptorProvider != null;
        this.interceptorProvider = interceptorProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        return provideDeviceIdProvider();
    }

    public DeviceIdProvider provideDeviceIdProvider() {
        // Arguments must follow AppModule.provideDeviceIdProvider's order: context, client,
        // interceptor, cache provider. A null result throws NullPointerException.
        return Preconditions.checkNotNull(AppModule.provideDeviceIdProvider(this.contextProvider.get(), this.clientProvider.get(), this.interceptorProvider.get(), this.cacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns the raw-typed class as Factory<DeviceIdProvider> through an unchecked conversion,
     * and builds a new factory on each call.
     */
    public static Factory<DeviceIdProvider> create(Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider, Provider<RequestInterceptor> interceptorProvider, Provider<CacheProvider> cacheProvider) {
        return new DeviceIdProviderFactory(contextProvider, clientProvider, interceptorProvider, cacheProvider);
    }
}
