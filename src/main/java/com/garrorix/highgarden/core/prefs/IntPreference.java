/*
 * Wraps one int key in SharedPreferences: getValue falls back to the constructor's default,
 * hasValue tells whether the key was ever written, and setValue stores through apply.
 */
package com.garrorix.highgarden.core.prefs;

import android.content.SharedPreferences;

/**
 * int preference
 */
public class IntPreference {

    private final SharedPreferences preferences;
    private final String key;
    private final int defaultValue;

    public IntPreference(SharedPreferences preferences, String key, int defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public int getValue() {
        return preferences.getInt(key, defaultValue);
    }

    public boolean hasValue() {
        return preferences.contains(key);
    }

    public void setValue(int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
