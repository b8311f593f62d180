/*
 * Describes a feedback as returned by the server. It holds the feedback's id, the referenced item
 * id and kind, text, image strings, tag and score lists, order, sub-product, user and merchant
 * ids, and update and create times as longs. Unlike the request models it has no builder and is
 * only read or written through Gson adapters. Its nested Tag has an id and a name, and its nested
 * Score adds an int score, whereas CreateFeedBack sends tags as bare strings.
 */
package com.garrorix.highgarden.data.api.model.feedback;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class FeedBack {

    /**
     * 评论id
     */
    @SerializedName(value = "id")
    public abstract long id();

    /**
     * 商品id
     */
    @SerializedName(value = "ref_id")
    public abstract long refID();

    /**
     * 商品Type
     */
    @SerializedName(value = "ref_kind")
    public abstract int refKind();

    /**
     * 文字
     */
    @SerializedName(value = "text")
    public abstract String text();

    /**
     * Images come back as strings, while CreateFeedBack sends images as numeric ids.
     */
    @SerializedName(value = "image")
    public abstract List<String> images();

    @SerializedName(value = "tag")
    public abstract List<Tag> tags();

    @SerializedName(value = "score")
    public abstract List<Score> scores();

    @SerializedName(value = "order_id")
    public abstract long orderID();

    @SerializedName(value = "sub_product_id")
    public abstract long subProductID();

    @SerializedName(value = "user_id")
    public abstract long userID();

    @SerializedName(value = "merchant_id")
    public abstract long merchantID();

    /**
     * Both times are raw longs; the code does not convert them to dates.
     */
    @SerializedName(value = "update_time")
    public abstract long updateTime();

    @SerializedName(value = "create_time")
    public abstract long createTime();

    public static TypeAdapter<FeedBack> typeAdapter(Gson gson) {
        return new AutoValue_FeedBack.GsonTypeAdapter(gson);
    }

    /**
     * Unlike ScoreItem.Tag, this tag is a single id and name pair.
     */
    public abstract static class Tag {

        @SerializedName(value = "id")
        public abstract long id();

        @SerializedName(value = "name")
        public abstract String name();

        public static TypeAdapter<Tag> typeAdapter(Gson gson) {
            return new AutoValue_FeedBack_Tag.GsonTypeAdapter(gson);
        }

    }

    /**
     * One scored item, with its id and name and the int score given.
     */
    public abstract static class Score {

        @SerializedName(value = "id")
        public abstract long id();

        @SerializedName(value = "name")
        public abstract String name();

        @SerializedName(value = "score")
        public abstract int score();

        public static TypeAdapter<Score> typeAdapter(Gson gson) {
            return new AutoValue_FeedBack_Score.GsonTypeAdapter(gson);
        }
    }
}
