/*
 * Persists one city location in shared preferences under keys built from a prefix, so stores with
 * different prefixes do not overwrite each other in one preferences file. Latitude and longitude
 * are kept as the raw long bits of their doubles, because SharedPreferences has no double type,
 * and load turns them back. load builds a saved location only when isSaved finds all four values;
 * otherwise it returns CityLocation.defaultLocation(). clear deletes all four values.
 */
package com.garrorix.highgarden.data;

import android.content.SharedPreferences;

import com.garrorix.android.base.storage.prefs.IntPreference;
import com.garrorix.android.base.storage.prefs.LongPreference;
import com.garrorix.android.base.storage.prefs.StringPreference;
import com.garrorix.android.core.location.CityLocation;

public class LocationStore {
    private final SharedPreferences preferences;
    private final String keyPrefix;

    private final String latitudeKey;
    private final String longitudeKey;
    private final String addressNameKey;
    private final String cityIdKey;
    private final String cityNameKey;
    private final String isSupportedKey;

    private final LongPreference latitudePref;
    private final LongPreference longitudePref;
    private final IntPreference cityIdPref;
    private final StringPreference cityNamePref;

    private final CityLocation defaultLocation;

    public LocationStore(SharedPreferences preferences, String keyPrefix) {
        this(preferences, keyPrefix, CityLocation.defaultLocation());
    }

    public LocationStore(SharedPreferences preferences, String keyPrefix, CityLocation defaultLocation) {
        this.preferences = preferences;
        this.keyPrefix = keyPrefix;
        this.defaultLocation = defaultLocation;

        // Example: prefix "home" gives "home_latitude", "home_longitude", "home_city_id" and
        // "home_city_name" for the four stored values.
        latitudeKey = keyPrefix + "_latitude";
        longitudeKey = keyPrefix + "_longitude";
        addressNameKey = keyPrefix + "_address_name";
        cityIdKey = keyPrefix + "_city_id";
        cityNameKey = keyPrefix + "_city_name";
        isSupportedKey = keyPrefix + "_is_supported";

        // doubleToLongBits keeps the exact value, so a latitude read back through longBitsToDouble
        // equals the one stored.
        latitudePref = new LongPreference(preferences, latitudeKey, Double.doubleToLongBits(defaultLocation.getLatitude()));
        longitudePref = new LongPreference(preferences, longitudeKey, Double.doubleToLongBits(defaultLocation.getLongitude()));
        cityIdPref = new IntPreference(preferences, cityIdKey, defaultLocation.getCityId());
        cityNamePref = new StringPreference(preferences, cityNameKey, defaultLocation.getCityName());
    }

    public CityLocation load() {
        CityLocation location = CityLocation.defaultLocation();
        if (isSaved()) {
            location = new CityLocation(
                    Double.longBitsToDouble(latitudePref.get()),
                    Double.longBitsToDouble(longitudePref.get()),
                    cityIdPref.get(),
                    cityNamePref.get()
            );
        }
        return location;
    }

    /**
     * A partial save, such as a latitude without a city name, counts as not saved, and load then
     * falls back to the default.
     */
    public boolean isSaved() {
        return latitudePref.isSet()
                && longitudePref.isSet()
                && cityIdPref.isSet()
                && cityNamePref.isSet();
    }

    public void clear() {
        latitudePref.delete();
        longitudePref.delete();
        cityIdPref.delete();
        cityNamePref.delete();
    }
}
