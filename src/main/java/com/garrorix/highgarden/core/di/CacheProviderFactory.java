/*
 * Supplies CacheProvider values by resolving a context, a Gson instance and an integer version on
 * each request, passing them to a static storage method and rejecting a null result.
 */
package com.garrorix.highgarden.core.di;

import android.content.Context;

import com.google.gson.Gson;
import com.garrorix.android.cache.CacheProvider;

import javax.inject.Provider;

/**
 * Calls the static StorageModule method, so no module instance is needed; each get() makes a new
 * DiskCacheProvider.
 */
public final class CacheProviderFactory implements dagger.internal.Factory {
    private final Provider<Context> context;
    private final Provider<Gson> gson;
    /**
     * The version arrives boxed and provideCacheProvider unboxes it on every call, so this
     * provider must never yield null.
     */
    private final Provider<Integer> version;

    /**
     * The raw Factory type makes get() return Object; use provideCacheProvider for a typed result.
     */
    @Override
    public Object get() {
        return provideCacheProvider();
    }

    public CacheProviderFactory(Provider<Context> context, Provider<Gson> gson, Provider<Integer> version) {
        assert context != null;
        this.context = context;
        assert gson != null;
        this.gson = gson;
        assert version != null;
        this.version = version;
    }

    public CacheProvider provideCacheProvider() {
        // intValue() unboxes the version, so a null Integer throws NullPointerException before the
        // store is built.
        return dagger.internal.Preconditions.checkNotNull(StorageModule.provideCacheProvider(context.get(), gson.get(), version.get().intValue()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<CacheProvider> create(Provider<Context> context, Provider<Gson> gson, Provider<Integer> version) {
        return new CacheProviderFactory(context, gson, version);
    }
}
