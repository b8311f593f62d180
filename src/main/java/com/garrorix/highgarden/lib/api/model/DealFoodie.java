/*
 * Gson model for one gourmet recommendation on a deal, mapping the JSON title to the recommender's
 * name and content to what they said, with plain accessors and no logic.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * 美食家推荐.
 */
public class DealFoodie {

    /**
     * 美食家名称.
     */
    @SerializedName("title")
    private String foodieName;

    /**
     * 推荐语.
     */
    @SerializedName("content")
    private String foodieSaid;

    public String getFoodieName() {
        return foodieName;
    }

    public void setFoodieName(String foodieName) {
        this.foodieName = foodieName;
    }

    public String getFoodieSaid() {
        return foodieSaid;
    }

    public void setFoodieSaid(String foodieSaid) {
        this.foodieSaid = foodieSaid;
    }
}
