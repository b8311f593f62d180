/*
 * Reads and writes one int under a fixed key of the given SharedPreferences. The default is 0
 * unless another is passed, and it is only returned, never stored.
 */
package com.garrorix.android.base.storage.prefs;

import android.content.SharedPreferences;

/**
 * A int value under one key of the preferences; get gives the default while the key is unset.
 */
public class IntPreference {

    private final SharedPreferences preferences;
    private final String key;
    private final int defaultValue;

    public IntPreference(SharedPreferences preferences, String key) {
        this(preferences, key, 0);
    }

    public IntPreference(SharedPreferences preferences, String key, int defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public int get() {
        // A value of another type stored under this key makes this throw ClassCastException.
        return preferences.getInt(key, defaultValue);
    }

    public boolean isSet() {
        return preferences.contains(key);
    }

    public void set(int value) {
        // apply updates the in-memory map immediately and commits to disk asynchronously, so a get
        // right after set sees the new value.
        preferences.edit().putInt(key, value).apply();
    }

    public void delete() {
        preferences.edit().remove(key).apply();
    }
}
