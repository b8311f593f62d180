/*
 * Holds a list of tags read from the JSON key "list". Each tag has begin and end timestamps, a
 * link, an image link and a title, all in public final fields that callers read directly.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TagSetData {
    @SerializedName(value = "list")
    public final List<Tag> tags;

    public TagSetData(List<Tag> tags) {
        this.tags = tags;
    }

    /**
     * Static, so Gson can create tags without an enclosing TagSetData instance.
     */
    public static class Tag {
        @SerializedName(value = "begin_at")
        public final long beginAtTime;

        @SerializedName(value = "end_at")
        public final long endAtTime;

        @SerializedName(value = "enjoy_url")
        public final String enjoyUrl;

        @SerializedName(value = "img_url")
        public final String iamgeUrl;

        @SerializedName(value = "title")
        public final String title;

        public Tag(long beginAtTime, long endAtTime, String enjoyUrl, String iamgeUrl, String title) {
            this.beginAtTime = beginAtTime;
            this.endAtTime = endAtTime;
            this.enjoyUrl = enjoyUrl;
            this.iamgeUrl = iamgeUrl;
            this.title = title;
        }
    }
}
