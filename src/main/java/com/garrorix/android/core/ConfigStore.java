/*
 * Contract for string-keyed settings: putAll stores a batch, the typed getters take a fallback
 * value, and remove drops one key.
 */
package com.garrorix.android.core;

import java.util.Map;

/**
 * Key-value settings that the server hands to the app (for example "service_phone").
 */
public interface ConfigStore {

    void putAll(Map<String, String> values);

    boolean getBoolean(String key, boolean defaultValue);

    String getString(String key, String defaultValue);

    void remove(String key);
}
