package com.garrorix.android.cache;

import java.lang.reflect.Type;

/**
 * Simple Cache
 */
@Deprecated
public interface SimpleCache {

    /**
     * Put object to Cache
     *
     * @param key   The key
     * @param value Object value
     * @param type  {@link Type}
     */
    void put(String key, Object value, Type type);

    /**
     * Retrieve object from Cache
     *
     * @param key  object key
     * @param type {@link Type}
     * @param <T>  object type
     * @return object instance or null if object does not exist
     */
    <T> T get(String key, Type type);

    /**
     * @return if the cache contains a value for the given key
     */
    boolean contains(String key);
}
