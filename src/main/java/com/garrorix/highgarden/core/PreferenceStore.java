/*
 * Implements ConfigStore on top of SharedPreferences, with every value stored as a string. putAll
 * writes a whole batch in one editor that is applied asynchronously, getBoolean parses the stored
 * string, and remove skips the write when the key is absent.
 */
package com.garrorix.highgarden.core;

import android.content.SharedPreferences;

import com.garrorix.android.common.util.Preconditions;
import com.garrorix.android.core.ConfigStore;

import java.util.Map;

public class PreferenceStore implements ConfigStore {

    private final SharedPreferences preferences;

    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = Preconditions.checkNotNull(preferences);
    }

    @Override
    public void putAll(Map<String, String> stringMap) {
        // Null or empty input returns before an editor is opened, so no empty apply is issued.
        if (stringMap == null || stringMap.isEmpty()) {
            return;
        }

        SharedPreferences.Editor editor = preferences.edit();

        for (String key : stringMap.keySet()) {
            editor.putString(key, stringMap.get(key));
        }
        editor.apply();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        if (preferences.contains(key)) {
            // Boolean.parseBoolean is case-insensitive and treats anything but "true" as false, so
            // a stored "yes" returns false even when defaultValue is true.
            return Boolean.parseBoolean(getString(key, String.valueOf(defaultValue)));
        } else {
            return defaultValue;
        }
    }

    @Override
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    @Override
    public void remove(String key) {
        if (preferences.contains(key)) {
            preferences.edit().remove(key).apply();
        }
    }
}
