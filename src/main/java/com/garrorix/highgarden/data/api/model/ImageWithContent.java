/*
 * Gson model for an image with a title, subtitle, body text and an enjoy_url link. All fields are
 * public and set through the constructor or by Gson.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

public class ImageWithContent {

    @SerializedName(value = "content")
    public final String content;

    @SerializedName(value = "img_url")
    public final String imgUrl;

    @SerializedName(value = "title")
    public final String title;

    @SerializedName(value = "enjoy_url")
    public final String enjoyUrl;

    @SerializedName(value = "sub_title")
    public final String subTitle;

    /**
     * The only non-final field, so callers may reassign it after construction.
     */
    @SerializedName(value = "img_title")
    public String imageTitle;

    /**
     * Five String parameters in a row follow the field declaration order, so swapping two still
     * compiles.
     */
    public ImageWithContent(String content, String imgUrl, String title, String enjoyUrl, String subTitle, String imageTitle) {
        this.content = content;
        this.imgUrl = imgUrl;
        this.title = title;
        this.enjoyUrl = enjoyUrl;
        this.subTitle = subTitle;
        this.imageTitle = imageTitle;
    }
}
