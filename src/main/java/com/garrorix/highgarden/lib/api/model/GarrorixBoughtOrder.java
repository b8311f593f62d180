/*
 * Holds one purchased order as Gson reads it from JSON: restaurant details, map coordinates and
 * the products bought there, plus a display color that no JSON key feeds. The copying constructor
 * turns one product of an order into an order of its own that keeps the same restaurant details.
 * The rest is plain accessors and a debug string.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GarrorixBoughtOrder {
    @SerializedName("product_list")
    List<GarrorixBoughtProduct> productList;
    @SerializedName("restaurant_address")
    String restaurantAddress;
    @SerializedName("restaurant_id")
    long restaurantId;
    @SerializedName("restaurant_name")
    String restaurantName;
    @SerializedName("restaurant_phone_numbers")
    List<String> restaurantPhoneNumbers;
    @SerializedName("latitude")
    double latitude;
    @SerializedName("longitude")
    double longitude;
    /**
     * Has no JSON key annotation and is not copied by the constructor, so a copied order holds 0
     * until setColor is called.
     */
    private int color;

    /**
     * Builds an order holding one product of another order: the restaurant fields are copied from
     * order, and product becomes the only entry of a new list. A null order throws
     * NullPointerException. The phone-number list is assigned by reference, so both orders share
     * one list object, while the product list is new, so adding to it leaves the source order
     * untouched.
     */
    public GarrorixBoughtOrder(GarrorixBoughtOrder order, GarrorixBoughtProduct product) {
        this.restaurantAddress = order.getRestaurantAddress();
        this.restaurantId = order.getRestaurantId();
        this.restaurantName = order.getRestaurantName();
        this.restaurantPhoneNumbers = order.getRestaurantPhoneNumbers();
        this.latitude = order.getLatitude();
        this.longitude = order.getLongitude();
        this.productList = new ArrayList<>();
        productList.add(product);
    }

    @Override
    public String toString() {
        return "GarrorixBoughtOrder{" +
                "productList=" + productList +
                ", restaurantAddress='" + restaurantAddress + '\'' +
                ", restaurantId=" + restaurantId +
                ", restaurantName='" + restaurantName + '\'' +
                ", restaurantPhoneNumbers=" + restaurantPhoneNumbers +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", color=" + color +
                '}';
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public List<GarrorixBoughtProduct> getProductList() {
        return productList;
    }

    public void setProductList(List<GarrorixBoughtProduct> productList) {
        this.productList = productList;
    }

    public String getRestaurantAddress() {
        return restaurantAddress;
    }

    public void setRestaurantAddress(String restaurantAddress) {
        this.restaurantAddress = restaurantAddress;
    }

    public long getRestaurantId() {
        return restaurantId;
    }

    public void setRestaurantId(long restaurantId) {
        this.restaurantId = restaurantId;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
    }

    public List<String> getRestaurantPhoneNumbers() {
        return restaurantPhoneNumbers;
    }

    public void setRestaurantPhoneNumbers(List<String> restaurantPhoneNumbers) {
        this.restaurantPhoneNumbers = restaurantPhoneNumbers;
    }
}
