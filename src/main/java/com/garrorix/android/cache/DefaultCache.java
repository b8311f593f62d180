/*
 * Stores, reads and checks keyed objects in the provider's default DiskCache, using one typed
 * cache per value Type. A null value removes the key instead of storing it. I/O failures during
 * remove or contains are swallowed.
 */
package com.garrorix.android.cache;

import com.garrorix.android.common.base.CheckUtils;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * 简单的 Cache 缓存默认数据用
 * 默认的 Cache 是存放系统内部
 */
public class DefaultCache implements SimpleCache {

    private final CacheProvider provider;

    public DefaultCache(CacheProvider cacheProvider) {
        provider = CheckUtils.checkNotNull(cacheProvider);
    }

    @Override
    public void put(String key, Object value, Type type) {
        CheckUtils.checkNotNull(key);
        if (value == null) {
            try {
                cache().remove(key);
            } catch (IOException ignored) {
                //ignore
            }
        } else {
            if (type == null) {
                // With no type given, the runtime class is used; it carries no generic type
                // arguments.
                type = value.getClass();
            }
            cache().getTypedCache(type).put(key, value);
        }
    }

    @Override
    public <T> T get(String key, Type type) {
        CheckUtils.checkNotNull(key);
        CheckUtils.checkNotNull(type);
        return cache().<T>getTypedCache(type).get(key);
    }

    @Override
    public boolean contains(String key) {
        CheckUtils.checkNotNull(key);
        try {
            return cache().contains(key);
        } catch (IOException ignored) {
            //ignore
        }
        // An IOException from the disk cache reports the key as absent.
        return false;
    }

    private DiskCache cache() {
        // The cache is fetched from the provider on every call rather than held here.
        return provider.getDefaultCache();
    }
}
