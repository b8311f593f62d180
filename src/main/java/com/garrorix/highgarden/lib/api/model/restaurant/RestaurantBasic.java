/*
 * Immutable summary of one restaurant, read by Gson from JSON keys such as "restaurant_name",
 * "business_time" and "city_id", covering opening time, distance, state, coordinates, phone
 * numbers, address, city and price. All state is set in the constructor and read back through
 * getters, and no method derives anything from it.
 */
package com.garrorix.highgarden.lib.api.model.restaurant;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RestaurantBasic {

    @SerializedName("business_time")
    private final String businessTime;
    /**
     * Kept as an int, so any fractional distance sent in the JSON cannot be stored in this field.
     */
    @SerializedName("distance")
    private final int distance;
    @SerializedName("state")
    private final int state;
    /**
     * Latitude and longitude are stored as separate doubles; nothing here checks their range or
     * pairs them into a single point.
     */
    @SerializedName("latitude")
    private final double latitude;
    @SerializedName("longitude")
    private final double longitude;
    /**
     * The constructor stores this list reference as given, and getPhoneNumbers returns that same
     * reference.
     */
    @SerializedName("restaurant_phone_numbers")
    private final List<String> phoneNumbers;
    @SerializedName("restaurant_name")
    private final String restaurantName;
    @SerializedName("restaurant_address")
    private final String restaurantAddress;
    @SerializedName("restaurant_id")
    private final long restaurantId;
    @SerializedName("city_id")
    private final long cityId;
    @SerializedName("city_name")
    private final String cityName;
    /**
     * Kept as a String, so any arithmetic on price is left to the caller.
     */
    @SerializedName("price")
    private final String price;

    /**
     * Takes every field in declaration order; businessTime comes first and price last, so callers
     * must keep that order when building one by hand.
     */
    public RestaurantBasic(String businessTime, int distance, int state, double latitude, double longitude, List<String> phoneNumbers, String restaurantName, String restaurantAddress, long restaurantId, long cityId, String cityName, String price) {
        this.businessTime = businessTime;
        this.distance = distance;
        this.state = state;
        this.latitude = latitude;
        this.longitude = longitude;
        this.phoneNumbers = phoneNumbers;
        this.restaurantName = restaurantName;
        this.restaurantAddress = restaurantAddress;
        this.restaurantId = restaurantId;
        this.cityId = cityId;
        this.cityName = cityName;
        this.price = price;
    }

    public String getBusinessTime() {
        return businessTime;
    }

    public int getDistance() {
        return distance;
    }

    public int getState() {
        return state;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public List<String> getPhoneNumbers() {
        return phoneNumbers;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public String getRestaurantAddress() {
        return restaurantAddress;
    }

    public long getRestaurantId() {
        return restaurantId;
    }

    public long getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getPrice() {
        return price;
    }
}
