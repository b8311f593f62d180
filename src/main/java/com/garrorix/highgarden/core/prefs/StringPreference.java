/*
 * Wraps one string key in SharedPreferences: getValue falls back to the constructor's default,
 * hasValue tells whether the key was ever written, and setValue stores through apply.
 */
package com.garrorix.highgarden.core.prefs;

import android.content.SharedPreferences;

/**
 * string preference
 */
public class StringPreference {

    private final SharedPreferences preferences;
    private final String key;
    private final String defaultValue;

    public StringPreference(SharedPreferences preferences, String key) {
        // The two-argument form uses null as the default, so getValue returns null for an unset
        // key.
        this(preferences, key, null);
    }

    public StringPreference(SharedPreferences preferences, String key, String defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public String getValue() {
        return preferences.getString(key, defaultValue);
    }

    public boolean hasValue() {
        return preferences.contains(key);
    }

    public void setValue(String value) {
        preferences.edit().putString(key, value).apply();
    }

}
