/*
 * Stores one String under a fixed key of the SharedPreferences. The default is null unless another
 * is given, so get returns null while the key is unset.
 */
package com.garrorix.android.base.storage.prefs;

import android.content.SharedPreferences;

/**
 * A String value under one key of the preferences; get gives the default while the key is unset.
 */
public class StringPreference {

    private final SharedPreferences preferences;
    private final String key;
    private final String defaultValue;

    public StringPreference(SharedPreferences preferences, String key) {
        this(preferences, key, null);
    }

    public StringPreference(SharedPreferences preferences, String key, String defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public String get() {
        // Throws ClassCastException when a value of another type is stored under the key.
        return preferences.getString(key, defaultValue);
    }

    public boolean isSet() {
        return preferences.contains(key);
    }

    public void set(String value) {
        // SharedPreferences treats putString with null as a removal, so set(null) makes isSet
        // false.
        preferences.edit().putString(key, value).apply();
    }

    public void delete() {
        preferences.edit().remove(key).apply();
    }
}
