/*
 * Marks a restaurant entry as normal or advertised, each with a wire string and a description.
 * Gson reads and writes it through RestaurantTypeAdapter rather than its default enum handling.
 */
package com.garrorix.highgarden.lib.api.model.restaurant;

import com.google.gson.annotations.JsonAdapter;
import com.garrorix.highgarden.lib.api.adapter.RestaurantTypeAdapter;

@JsonAdapter(value = RestaurantTypeAdapter.class)
public enum  RestaurantType {

    NORMAL("normal", "非广告"),
    ADVERTISED("advertised", "广告");


    private final String source;

    private final String description;

    RestaurantType(String source, String description) {
        this.source = source;
        this.description = description;
    }

    /**
     * "advertised" maps to ADVERTISED, and every other string maps to NORMAL. A null value throws
     * NullPointerException, as any switch on a null String does.
     */
    public static RestaurantType getRestaurantType(String value) {
        RestaurantType type;
        switch (value) {
            case "advertised":
                type = RestaurantType.ADVERTISED;
                break;
            case "normal":
            default:
                type = RestaurantType.NORMAL;
                break;
        }
        return type;
    }

    public String getSource() {
        return source;
    }

    public String getDescription() {
        return description;
    }
}
