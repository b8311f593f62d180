/*
 * Stores one long under a fixed key. isSet tells a stored 0 apart from the 0 default, which get
 * alone cannot do.
 */
package com.garrorix.android.base.storage.prefs;

import android.content.SharedPreferences;

/**
 * A long value under one key of the preferences; get gives the default while the key is unset.
 */
public class LongPreference {

    private final SharedPreferences preferences;
    private final String key;
    private final long defaultValue;

    public LongPreference(SharedPreferences preferences, String key) {
        this(preferences, key, 0L);
    }

    public LongPreference(SharedPreferences preferences, String key, long defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public long get() {
        // Throws ClassCastException when the key holds a non-long value, such as an int written
        // under the same key.
        return preferences.getLong(key, defaultValue);
    }

    public boolean isSet() {
        return preferences.contains(key);
    }

    public void set(long value) {
        // Written with apply: visible to get at once, saved to disk later, with no result
        // reported.
        preferences.edit().putLong(key, value).apply();
    }

    public void delete() {
        preferences.edit().remove(key).apply();
    }
}
