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
 * Supplies the DeviceIdProvider from AppModule.provideImageLoader. Every get() builds a new one
 * with its own derived OkHttpClient.
 */
public final class ImageLoaderFactory implements Factory {
    /**
     * Named appProvider but holds the RequestInterceptor. loaderProvider holds the CacheProvider.
     */
    private final Provider<RequestInterceptor> appProvider;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<Context> contextProvider;
    private final Provider<CacheProvider> loaderProvider;

    public ImageLoaderFactory(Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider, Provider<RequestInterceptor> appProvider, Provider<CacheProvider> loaderProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert appProvider != null;
        this.appProvider = appProvider;
        assert loaderProvider != null;
        this.loaderProvider = loaderProvider;
    }

    @Override
    public Object get() {
        return provideImageLoader();
    }

    public DeviceIdProvider provideImageLoader() {
        // Arguments must follow AppModule.provideImageLoader's order: context, client,
        // interceptor, cache provider. A null result throws NullPointerException.
        return Preconditions.checkNotNull(AppModule.provideImageLoader(this.contextProvider.get(), this.clientProvider.get(), this.appProvider.get(), this.loaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeviceIdProvider> create(Provider<Context> contextProvider, Provider<OkHttpClient> clientProvider, Provider<RequestInterceptor> appProvider, Provider<CacheProvider> loaderProvider) {
        return new ImageLoaderFactory(contextProvider, clientProvider, appProvider, loaderProvider);
    }
}
