package com.garrorix.android.core;

import java.util.Map;

/**
 * Key-value settings that the server hands to the app (for example "service_phone").
 */
public interface ConfigStore {

    void putAll(Map<String, String> values);

    /**
     * Same as {@link #putAll(Map)}.
     */
    default void save(Map<String, String> values) {
        putAll(values);
    }

    boolean getBoolean(String key, boolean defaultValue);

    String getString(String key, String defaultValue);

    void remove(String key);
}
