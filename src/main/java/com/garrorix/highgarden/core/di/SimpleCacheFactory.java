/*
 * Dagger factory for the SimpleCache that StorageModule.provideSimpleCache makes from the
 * CacheProvider it pulls from its provider on each call.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.android.cache.CacheProvider;
import com.garrorix.android.cache.SimpleCache;

import javax.inject.Provider;

/**
 * No module instance is needed: it calls the static StorageModule method, giving a new
 * DefaultCache over the provided CacheProvider on each get().
 */
public final class SimpleCacheFactory implements dagger.internal.Factory {
    private final Provider<CacheProvider> cacheProvider;

    /**
     * Implements the raw Factory, so get() returns Object; typed callers can call
     * provideSimpleCache directly.
     */
    @Override
    public Object get() {
        return provideSimpleCache();
    }

    public SimpleCacheFactory(Provider<CacheProvider> cacheProvider) {
        // Only checked when assertions are enabled; otherwise a null provider fails on the first
        // get().
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
    }

    public SimpleCache provideSimpleCache() {
        return dagger.internal.Preconditions.checkNotNull(StorageModule.provideSimpleCache(cacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<SimpleCache> create(Provider<CacheProvider> cacheProvider) {
        return new SimpleCacheFactory(cacheProvider);
    }
}
