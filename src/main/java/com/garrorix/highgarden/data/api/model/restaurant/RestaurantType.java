/*
 * Names the two restaurant sources, normal and advertised, each paired with a source string and a
 * short label. JSON conversion goes through RestaurantTypeAdapter, named in @JsonAdapter, not
 * through Gson's default enum handling.
 */
package com.garrorix.highgarden.data.api.model.restaurant;

import com.google.gson.annotations.JsonAdapter;
import com.garrorix.highgarden.data.adapter.RestaurantTypeAdapter;

@JsonAdapter(RestaurantTypeAdapter.class)
public enum RestaurantType {

    NORMAL("normal", "非广告"),
    ADVERTISED("advertised", "广告");

    private final String source;
    private final String description;

    RestaurantType(String type, String description) {
        this.source = type;
        this.description = description;
    }

    /**
     * Any string other than "advertised" maps to NORMAL, including unknown values; a null argument
     * throws NullPointerException because switching on a null String does.
     */
    public static RestaurantType getRestaurantType(String type) {
        switch (type) {
            case "normal":
                return NORMAL;
            case "advertised":
                return ADVERTISED;
            default:
                return NORMAL;
        }
    }

    public String getSource() {
        return source;
    }

    public String getDescription() {
        return description;
    }
}
