/*
 * Gson model of one gallery entry; is_special maps to a boolean, so a missing key reads as false,
 * and missing strings stay null.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * One image of a product's gallery, with its caption.
 */
public class DealImage {

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("image_content")
    private String imageContent;

    @SerializedName("is_special")
    private boolean special;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageContent() {
        return imageContent;
    }

    public boolean isSpecial() {
        return special;
    }
}
