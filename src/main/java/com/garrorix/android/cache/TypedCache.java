/*
 * Gives a Cache view of one DiskCache for a single value Type. Values are serialized with a
 * converter from the DiskCache's factory, stored as bytes, and deserialized on read. get, put,
 * remove and contains catch exceptions, report them as onError, and fall back to null or false.
 * get also reports onHit or onMiss, and put reports onSave after writing.
 */
package com.garrorix.android.cache;

import com.garrorix.android.common.base.CheckUtils;

import java.lang.reflect.Type;

class TypedCache<V> implements Cache<V> {

    private final DiskCache diskCache;
    private final DiskCache.Listener listener;
    private final Type type;

    TypedCache(Type type, DiskCache diskCache, DiskCache.Listener listener) {
        this.type = type;
        this.diskCache = diskCache;
        this.listener = listener;
    }

    @Override
    public V get(String key) {
        CheckUtils.checkNotNull(key);
        V v = null;
        // contains and getBytes are separate lookups. If the entry vanishes between them, getBytes
        // returns an empty array and the converter decides the result.
        if (contains(key)) {
            try {
                byte[] data = diskCache.getBytes(key);
                v = getValueConverter().deserialize(data);
            } catch (Exception e) {
                logError(e, "Get %s from cache failed", key);
            }
        }
        // A value that deserializes to null counts as a miss, just like an absent key.
        if (v == null) {
            onMiss(key);
        } else {
            onHit(key);
        }
        return v;
    }

    @Override
    public boolean remove(String key) {
        CheckUtils.checkNotNull(key);
        boolean r = false;
        try {
            r = diskCache.remove(key);
        } catch (Exception e) {
            logError(e, "Remove %s from cache failed", key);
        }
        return r;
    }

    @Override
    public boolean contains(String key) {
        CheckUtils.checkNotNull(key);
        boolean r = false;
        try {
            r = diskCache.contains(key);
        } catch (Exception e) {
            logError(e, "Error");
        }
        return r;
    }

    @Override
    public void put(String key, V value) {
        CheckUtils.checkNotNull(key);
        CheckUtils.checkNotNull(value);
        try {
            byte[] bytes = getValueConverter().serialize(value);
            diskCache.putBytes(key, bytes);
            // Reported whenever putBytes returns normally, including when it skipped the write
            // because the cache could not open or the entry was being edited.
            if (listener != null) {
                listener.onSave(key);
            }
        } catch (Exception e) {
            logError(e, "Save %s to cache failed", key);
        }
    }

    private void onHit(String key) {
        if (listener != null) {
            listener.onHit(key);
        }
    }

    private void onMiss(String key) {
        if (listener != null) {
            listener.onMiss(key);
        }
    }

    /**
     * The formatted message goes in the listener's key argument, so for key "user" onError
     * receives "Save user to cache failed" rather than the bare key.
     */
    private void logError(Exception e, String format, Object... args) {
        if (listener != null) {
            listener.onError(String.format(format, args), e);
        }
    }

    /**
     * A new converter is requested from the factory on every get and put; none is kept here.
     */
    private DiskCache.ValueConverter<V> getValueConverter() {
        return diskCache.getConverterFactory().createConverter(type);
    }
}
