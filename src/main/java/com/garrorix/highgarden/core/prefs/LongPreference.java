/*
 * Wraps one long key in SharedPreferences: getValue falls back to the constructor's default,
 * hasValue tells whether the key was ever written, and setValue stores through apply.
 */
package com.garrorix.highgarden.core.prefs;

import android.content.SharedPreferences;

/**
 * long preference
 */
public class LongPreference {

    private final SharedPreferences preferences;
    private final String key;
    private final long defaultValue;

    public LongPreference(SharedPreferences preferences, String key, long defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public long getValue() {
        return preferences.getLong(key, defaultValue);
    }

    public boolean hasValue() {
        return preferences.contains(key);
    }

    public void setValue(long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
