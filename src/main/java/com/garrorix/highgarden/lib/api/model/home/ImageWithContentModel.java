package com.garrorix.highgarden.lib.api.model.home;

import com.google.a.a.c_2;
import com.garrorix.highgarden.lib.api.model.ImageWithContent;

/**
 * Styled home module with a begin/end time pair and ImageWithContent content. All fields are final
 * and set once.
 */
public class ImageWithContentModel extends StyledModel {

    @c_2(a = "begin_at")
    public final long beginAtTime;

    @c_2(a = "end_at")
    public final long endAtTime;

    @c_2(a = "data")
    public final ImageWithContent data;

    public ImageWithContentModel(long id, Style style, long beginAtTime, long endAtTime, ImageWithContent data) {
        super(id, style);
        this.beginAtTime = beginAtTime;
        this.endAtTime = endAtTime;
        this.data = data;
    }
}
