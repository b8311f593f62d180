/*
 * Styling data for a tag shown on a product: its label and its background, font and
 * background-image colours, all held as strings from the server and filled by Gson from snake_case
 * keys.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

public class ProductDisPlayTag {
    @SerializedName(value = "name")
    public final String name;
    @SerializedName(value = "background_color")
    public final String backgroundColor;
    @SerializedName(value = "font_color")
    public final String fontColor;
    /**
     * Unlike the other three fields, this one is not final and can be reassigned after
     * construction.
     */
    @SerializedName(value = "background_img_color")
    public String backgroundImgColor;

    public ProductDisPlayTag(String name, String backgroundColor, String fontColor, String backgroundImgColor) {
        this.name = name;
        this.backgroundColor = backgroundColor;
        this.fontColor = fontColor;
        this.backgroundImgColor = backgroundImgColor;
    }
}
