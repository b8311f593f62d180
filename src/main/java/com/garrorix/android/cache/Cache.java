/*
 * Declares get, put, remove and contains for values of one type, keyed by String.
 */
package com.garrorix.android.cache;

/**
 * Keyed value store; TypedCache rejects null keys and null values.
 */
public interface Cache<T> {

    T get(String key);

    void put(String key, T value);

    boolean remove(String key);

    boolean contains(String key);
}
