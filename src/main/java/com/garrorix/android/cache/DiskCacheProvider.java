/*
 * Lazily builds two Gson-backed DiskCache instances under the app's cache directory and returns
 * the same instance on every later call. Both use the same version and share one listener. That
 * listener logs hits, misses, saves and errors through Timber under a single tag. The persistent
 * cache lives in user-cache; the default cache takes the Builder's default lru-cache directory.
 */
package com.garrorix.android.cache;

import android.content.Context;

import com.google.gson.Gson;
import com.garrorix.android.common.base.CheckUtils;

import java.io.File;

public final class DiskCacheProvider implements CacheProvider {

    private final Context context;
    private final int version;
    private final Gson gson;
    private DiskCache persistentCache;
    private DiskCache defaultCache;

    /**
     * Shared by both caches, so their log lines are indistinguishable by tag.
     */
    private final DiskCache.Listener listener = new DiskCache.Listener() {
        @Override
        public void onError(String key, Exception e) {
            timber.log.Timber.tag("DiskStorageCache").e(e, key);
        }

        @Override
        public void onHit(String key) {
            timber.log.Timber.tag("DiskStorageCache").d("Cache hit: %s", key);
        }

        @Override
        public void onMiss(String key) {
            timber.log.Timber.tag("DiskStorageCache").d("Cache missed: %s", key);
        }

        @Override
        public void onSave(String key) {
            timber.log.Timber.tag("DiskStorageCache").d("Cache saved: %s", key);
        }
    };

    public DiskCacheProvider(Context context, int version, Gson gson) {
        this.gson = CheckUtils.checkNotNull(gson);
        this.context = CheckUtils.checkNotNull(context);
        this.version = CheckUtils.checkNotNull(version);
    }

    @Override
    public DiskCache getPersistentCache() {
        return buildPersistentCache();
    }

    @Override
    public DiskCache getDefaultCache() {
        return buildDefaultCache();
    }

    /**
     * Synchronized so concurrent first calls build only one instance. The later directory call
     * overrides the earlier one, so entries land in user-cache.
     */
    private synchronized DiskCache buildPersistentCache() {
        if (persistentCache == null) {
            persistentCache = new DiskCache.Builder(context)
                    .version(version)
                    .directory(lruCacheDir())
                    .converterFactory(new GsonConverterFactory(gson))
                    .directory(userCacheDir())
                    .listener(listener)
                    .build();
        }
        return persistentCache;
    }

    /**
     * No directory is set here, so build falls back to lru-cache under the app cache directory.
     */
    private synchronized DiskCache buildDefaultCache() {
        if (defaultCache == null) {
            defaultCache = new DiskCache.Builder(context)
                    .version(version)
                    .converterFactory(new GsonConverterFactory(gson))
                    .listener(listener)
                    .build();
        }
        return defaultCache;
    }

    private File userCacheDir() {
        return new File(context.getCacheDir(), "user-cache");
    }

    private File lruCacheDir() {
        return new File(context.getCacheDir(), "lru-cache");
    }
}
