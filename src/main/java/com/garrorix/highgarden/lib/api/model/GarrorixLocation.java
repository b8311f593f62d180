/*
 * Mutable location record with latitude and longitude, a city id defaulting to 1, city and address
 * names defaulting to empty strings, and a support flag; instances come only from create(), and
 * isValid screens the coordinates.
 */
package com.garrorix.highgarden.lib.api.model;

/**
 * location
 */
public class GarrorixLocation {

    public static final int DEFAULT_CITY_ID = 1;

    private static final String EMPTY = "";

    public double latitude;
    public double longitude;
    public int cityId = DEFAULT_CITY_ID;
    public String cityName;
    public String addressName;
    public boolean isSupported = false;

    private GarrorixLocation() {
        cityId = DEFAULT_CITY_ID;
        cityName = EMPTY;
        addressName = EMPTY;
    }

    public static GarrorixLocation create() {
        return new GarrorixLocation();
    }

    @Override
    public String toString() {

        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("latitude: ").append(latitude);
        stringBuilder.append(" longitude: ").append(longitude);
        stringBuilder.append(" address: ").append(addressName);
        stringBuilder.append(" city id: ").append(cityId);
        stringBuilder.append(" city name: ").append(cityName);
        return stringBuilder.toString();
    }

    /**
     * The int cast truncates toward zero, so any coordinate with magnitude below 1 fails: latitude
     * 0.5 casts to 0 and the method returns false, while 31.2 casts to 31 and then passes the
     * range check.
     */
    public static boolean isValid(GarrorixLocation location) {
        return location != null
                && (int) location.latitude != 0
                && location.latitude >= -90
                && location.latitude <= 90
                && (int) location.longitude != 0
                && location.longitude >= -180
                && location.longitude <= 180;
    }

}
