/*
 * Pairs a link's display text, read from the JSON key text, with its enjoy_url target; both are
 * final and exposed through getters.
 */
package com.garrorix.highgarden.lib.api.model.cart;

import com.google.gson.annotations.SerializedName;

public class PromotionLink {
    @SerializedName("text")
    private final String linkText;

    @SerializedName("enjoy_url")
    private final String enjoyUrl;

    public PromotionLink(String linkText, String enjoyUrl) {
        this.linkText = linkText;
        this.enjoyUrl = enjoyUrl;
    }

    public String getLinkText() {
        return linkText;
    }

    public String getEnjoyUrl() {
        return enjoyUrl;
    }

}
