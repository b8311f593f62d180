/*
 * Gson model for a response carrying a list of product orders, a has-order flag, a logo URL and a
 * restaurant name; plain getters and setters hand the bound values on, and toString prints all
 * four fields.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IBeaconOrders {

    @SerializedName("product_order")
    List<GarrorixProductOrder> garrorixProductOrders;

    /**
     * The JSON key is "has_order"; the annotation, not the field name, decides the binding, so the
     * field and accessor names can change without touching the JSON.
     */
    @SerializedName("has_order")
    boolean hasOrdere;

    @SerializedName("logo_url")
    String logoUrl;

    @SerializedName("restaurant_name")
    String restaurantName;

    @Override
    public String toString() {
        return "IBeaconOrders{" +
                "garrorixProductOrders=" + garrorixProductOrders +
                ", hasOrdere=" + hasOrdere +
                ", logoUrl='" + logoUrl + '\'' +
                ", restaurantName='" + restaurantName + '\'' +
                '}';
    }

    /**
     * Lets Gson create instances directly, so fields absent from the JSON stay null or false.
     */
    public IBeaconOrders() {
    }

    public List<GarrorixProductOrder> getGarrorixProductOrders() {
        return garrorixProductOrders;
    }

    public void setGarrorixProductOrders(List<GarrorixProductOrder> garrorixProductOrders) {
        this.garrorixProductOrders = garrorixProductOrders;
    }

    public boolean isHasOrdere() {
        return hasOrdere;
    }

    public void setHasOrdere(boolean hasOrdere) {
        this.hasOrdere = hasOrdere;
    }


    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
    }
}
