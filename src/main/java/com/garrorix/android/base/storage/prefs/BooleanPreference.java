/*
 * Wraps one SharedPreferences key as a boolean with get, set, isSet and delete. Writes use apply,
 * so the in-memory value changes at once while the disk write happens in the background and
 * reports no failure.
 */
package com.garrorix.android.base.storage.prefs;

import android.content.SharedPreferences;

/**
 * A boolean value under one key of the preferences; get gives the default while the key is unset.
 */
public class BooleanPreference {

    private final SharedPreferences preferences;
    private final String key;
    private final boolean defaultValue;

    public BooleanPreference(SharedPreferences preferences, String key) {
        this(preferences, key, false);
    }

    public BooleanPreference(SharedPreferences preferences, String key, boolean defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public boolean get() {
        // Throws ClassCastException if the key holds a value of another type.
        return preferences.getBoolean(key, defaultValue);
    }

    public boolean isSet() {
        return preferences.contains(key);
    }

    public void set(boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void delete() {
        // After removal isSet is false and get returns the default again.
        preferences.edit().remove(key).apply();
    }
}
