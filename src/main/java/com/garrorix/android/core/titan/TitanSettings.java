/*
 * Holds settings as a map from key to an inner string map, copying the given map into its own
 * ArrayMap; null or empty input leaves it empty.
 */
package com.garrorix.android.core.titan;

import android.support.v4.util.ArrayMap;

import com.google.gson.annotations.SerializedName;

import java.util.Map;
import java.util.Set;

final class TitanSettings {

    @SerializedName(value = "com.garrorix.android.TITAN_SETTINGS")
    private final Map<String, Map<String, String>> settings = new ArrayMap<>();

    TitanSettings(Map<String, Map<String, String>> newSettings) {
        if (newSettings != null && newSettings.size() > 0) {
            settings.putAll(newSettings);
        }
    }

    Set<String> keys() {
        return settings.keySet();
    }
}
