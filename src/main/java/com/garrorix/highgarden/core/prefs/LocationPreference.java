/*
 * Persists a location under six keys built from a prefix, with one typed preference per field.
 * Latitude and longitude are doubles kept as long bit patterns, since SharedPreferences has no
 * double type; doubleToLongBits on write and longBitsToDouble on read round-trip them exactly.
 * getLocation reads the stored fields only when hasLocation finds all six keys.
 */
package com.garrorix.highgarden.core.prefs;

import android.content.SharedPreferences;

import com.garrorix.highgarden.lib.api.model.GarrorixLocation;

/**
 * store user location
 */
public class LocationPreference {

    private final SharedPreferences preferences;
    private final String prefix;
    private final GarrorixLocation defaultLocation;

    private final String latitudeKey;
    private final String longitudeKey;
    private final String addressNameKey;
    private final String cityIdKey;
    private final String cityNameKey;
    private final String isSupportedKey;

    private final LongPreference latitudePreference;
    private final LongPreference longitudePreference;
    private final IntPreference cityIdPreference;
    private final StringPreference cityNamePreference;
    private final StringPreference addressNamePreference;
    private final BooleanPreference isSupportedPreference;


    public LocationPreference(SharedPreferences preferences, String prefix) {
        this(preferences, prefix, GarrorixLocation.create());
    }

    public LocationPreference(SharedPreferences preferences, String prefix, GarrorixLocation defaultLocation) {
        this.preferences = preferences;
        this.prefix = prefix;
        this.defaultLocation = defaultLocation;

        // With prefix "current" the keys become "current_latitude", "current_longitude" and so on,
        // so instances with different prefixes can share one preferences file without clashing.
        latitudeKey = prefix + "_latitude";
        longitudeKey = prefix + "_longitude";
        addressNameKey = prefix + "_address_name";
        cityIdKey = prefix + "_city_id";
        cityNameKey = prefix + "_city_name";
        isSupportedKey = prefix + "_is_supported";

        // Defaults are given as bit patterns too, matching how the coordinates are stored.
        latitudePreference = new LongPreference(preferences, latitudeKey, Double.doubleToLongBits(defaultLocation.latitude));
        longitudePreference = new LongPreference(preferences, longitudeKey, Double.doubleToLongBits(defaultLocation.longitude));
        cityIdPreference = new IntPreference(preferences, cityIdKey, defaultLocation.cityId);
        cityNamePreference = new StringPreference(preferences, cityNameKey, defaultLocation.cityName);
        addressNamePreference = new StringPreference(preferences, addressNameKey, defaultLocation.addressName);
        isSupportedPreference = new BooleanPreference(preferences, isSupportedKey, defaultLocation.isSupported);
    }

    public GarrorixLocation getLocation() {
        GarrorixLocation location = GarrorixLocation.create();
        // Fields are read only when all six keys exist; otherwise GarrorixLocation.create() values
        // come back, not defaultLocation, so the per-field defaults are never used here.
        if (hasLocation()) {
            // The stored long turns back into the exact double that was saved, e.g. 12.5 returns
            // as 12.5 bit for bit.
            location.latitude = Double.longBitsToDouble(latitudePreference.getValue());
            location.longitude = Double.longBitsToDouble(longitudePreference.getValue());
            location.addressName = addressNamePreference.getValue();
            location.cityId = cityIdPreference.getValue();
            location.cityName = cityNamePreference.getValue();
            location.isSupported = isSupportedPreference.getValue();
        }
        return location;
    }

    public void setLocation(GarrorixLocation location) {
        // Writes all six keys, which hasLocation needs before getLocation returns stored values.
        latitudePreference.setValue(Double.doubleToLongBits(location.latitude));
        longitudePreference.setValue(Double.doubleToLongBits(location.longitude));
        cityIdPreference.setValue(location.cityId);
        cityNamePreference.setValue(location.cityName);
        addressNamePreference.setValue(location.addressName);
        isSupportedPreference.setValue(location.isSupported);
    }

    /**
     * Every one of the six keys must be present; a store holding only some of them counts as
     * having no location.
     */
    public boolean hasLocation() {
        return latitudePreference.hasValue() &&
                longitudePreference.hasValue() &&
                addressNamePreference.hasValue() &&
                cityIdPreference.hasValue() &&
                cityNamePreference.hasValue() &&
                isSupportedPreference.hasValue();
    }

}
