/*
 * Wraps one boolean key in SharedPreferences: getValue falls back to the constructor's default,
 * hasValue tells whether the key was ever written, and setValue stores through apply, which
 * updates memory at once and disk asynchronously.
 */
package com.garrorix.highgarden.core.prefs;

import android.content.SharedPreferences;

/**
 * boolean preference
 */
public class BooleanPreference {

    private final SharedPreferences preferences;
    private final String key;
    private final boolean defaultValue;

    public BooleanPreference(SharedPreferences preferences, String key, boolean defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public boolean getValue() {
        return preferences.getBoolean(key, defaultValue);
    }

    public boolean hasValue() {
        return preferences.contains(key);
    }

    public void setValue(boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
