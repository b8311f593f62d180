/*
 * Describes one feedback comment read from JSON by mapping keys such as order_id, nick_name,
 * update_time and enjoy_url to accessors, with a nested Tag type for the entries of the tags
 * array. The static typeAdapter methods hand Gson the AutoValue_CommentModel and
 * AutoValue_CommentModel_Tag adapters that read and write these values.
 */
package com.garrorix.highgarden.data.api.model.feedback.list;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class CommentModel {

    /**
     * Builds a new adapter from the given Gson on every call, so callers should register it rather
     * than call this per object.
     */
    public static TypeAdapter<CommentModel> typeAdapter(Gson gson) {
        return new AutoValue_CommentModel.GsonTypeAdapter(gson);
    }

    @SerializedName("order_id")
    public abstract long orderId();

    @SerializedName("sub_product_id")
    public abstract long subProductId();

    @SerializedName("nick_name")
    public abstract String nickName();

    @SerializedName("tags")
    public abstract List<Tag> tags();

    @SerializedName("avatar")
    public abstract String avatar();

    @SerializedName("update_time")
    public abstract long updateTime();

    @SerializedName("text")
    public abstract String text();

    @SerializedName("images")
    public abstract List<String> images();

    @SerializedName("scores")
    public abstract List<Score> scores();

    @SerializedName("enjoy_url")
    public abstract String enjoyUrl();

    /**
     * Holds one entry of the tags array; name is its only mapped key.
     */
    public static abstract class Tag {
        public static TypeAdapter<Tag> typeAdapter(Gson gson) {
            return new AutoValue_CommentModel_Tag.GsonTypeAdapter(gson);
        }

        @SerializedName("name")
        public abstract String name();
    }
}
