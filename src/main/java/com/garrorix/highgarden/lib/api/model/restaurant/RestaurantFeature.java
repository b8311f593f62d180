/*
 * Immutable description of one restaurant feature: an id, a title, a description, an icon URL and
 * a pass code, mapped to JSON keys by @SerializedName and read through getters.
 */
package com.garrorix.highgarden.lib.api.model.restaurant;

import com.google.gson.annotations.SerializedName;

public class RestaurantFeature {

    @SerializedName("id")
    private final int id;
    @SerializedName("title")
    private final String title;
    @SerializedName("description")
    private final String description;
    /**
     * The JSON key is "icon", but the value is exposed as getIconUrl.
     */
    @SerializedName("icon")
    private final String iconUrl;
    /**
     * Here a pass code is a single String, while RestaurantResult keeps its "pass_code" list as
     * Long values.
     */
    @SerializedName("pass_code")
    private final String passCode;

    public RestaurantFeature(int id, String title, String description, String iconUrl, String passCode) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.iconUrl = iconUrl;
        this.passCode = passCode;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getPassCode() {
        return passCode;
    }
}
