/*
 * Gson target for a location-correction response: the four fields are filled from the JSON keys
 * named in their annotations and exposed only through getters.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The server's fix of a raw location: corrected coordinates and the city they fall in.
 */
public class FixLocationResult {

    @SerializedName("latitude")
    double latitude;

    @SerializedName("longitude")
    double longitude;

    /**
     * If the response omits city_id, Gson leaves this at 0, and absent coordinates likewise stay
     * 0.0.
     */
    @SerializedName("city_id")
    int cityId;

    @SerializedName("city_name")
    String cityName;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }
}
