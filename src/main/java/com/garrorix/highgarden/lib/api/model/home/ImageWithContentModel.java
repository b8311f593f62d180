/*
 * Carries an image-with-content block read from JSON: the begin_at and end_at bounds as long
 * values and its ImageWithContent under data, with id and style handed to StyledModel.
 */
package com.garrorix.highgarden.lib.api.model.home;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.ImageWithContent;

public class ImageWithContentModel extends StyledModel {

    @SerializedName(value = "begin_at")
    public final long beginAtTime;

    @SerializedName(value = "end_at")
    public final long endAtTime;

    @SerializedName(value = "data")
    public final ImageWithContent data;

    public ImageWithContentModel(long id, Style style, long beginAtTime, long endAtTime, ImageWithContent data) {
        super(id, style);
        this.beginAtTime = beginAtTime;
        this.endAtTime = endAtTime;
        this.data = data;
    }
}
