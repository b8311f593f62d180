/*
 * Gson model with three strings, each filled from the JSON key of the same name; a missing key
 * leaves its getter returning null.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * One highlight of a product: a title, a text and an optional image.
 */
public class DealLightSpot {

    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    @SerializedName("image_url")
    private String imageUrl;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
