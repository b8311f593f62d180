/*
 * Models a quick feedback draft for one sub-product of an order. It holds the same JSON-keyed
 * fields as CreateFeedBack plus localImages, a list of LocalImage objects with no @SerializedName.
 * Tags are kept as a Set, so adding the same tag twice leaves one entry. equals and hashCode are
 * overridden on both this class and its nested score: a draft is identified only by order and
 * sub-product id, and a score only by its item id. Hash-based collections and contains or indexOf
 * lookups therefore match entries even when their text, images or score values differ.
 */
package com.garrorix.highgarden.data.api.model.feedback;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garrorix.highgarden.ui.feedback.photos.LocalImage;

import java.util.List;
import java.util.Set;

/**
 * 极速评论的model
 */
public abstract class ExpressFeedBack {

    /**
     * 订单号
     */
    @SerializedName(value = "order_id")
    public abstract long orderId();

    /**
     * 子商品id
     */
    @SerializedName(value = "sub_product_id")
    public abstract long subProductId();

    /**
     * 评分item
     */
    @SerializedName(value = "score")
    public abstract List<ExpressFeedScore> scores();

    /**
     * 标签list
     */
    @SerializedName(value = "tag")
    public abstract Set<String> tags();

    /**
     * 鼓励文字
     */
    @SerializedName(value = "text")
    public abstract String text();

    /**
     * 图片的id列表
     */
    @SerializedName(value = "image")
    public abstract List<Long> images();

    /**
     * 本地图片的路径
     */
    public abstract List<LocalImage> localImages();

    /**
     * Gson needs this adapter to map the abstract type to its JSON keys.
     */
    public static TypeAdapter<ExpressFeedBack> typeAdapter(Gson gson) {
        return new AutoValue_ExpressFeedBack.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $AutoValue_ExpressFeedBack.Builder();
    }

    /**
     * Returns a builder filled with this draft's values, so one field can be changed without
     * rebuilding the others.
     */
    public abstract Builder toBuilder();

    public abstract static class Builder {

        public abstract Builder orderId(long orderId);

        public abstract Builder subProductId(long subProductId);

        public abstract Builder scores(List<ExpressFeedScore> scores);

        /**
         * Passing a Set here means duplicate tag strings collapse to one.
         */
        public abstract Builder tags(Set<String> tag);

        public abstract Builder text(String text);

        public abstract Builder images(List<Long> images);

        public abstract Builder localImages(List<LocalImage> localImages);

        public abstract ExpressFeedBack build();
    }

    /**
     * 创建评论中分数部分
     */
    public abstract static class ExpressFeedScore {

        /**
         * 项目id
         */
        @SerializedName(value = "id")
        public abstract long id();

        /**
         * 得分
         */
        @SerializedName(value = "score")
        public abstract int score();

        /**
         * Adapter used when a draft's score list is read or written by Gson.
         */
        public static TypeAdapter<ExpressFeedScore> typeAdapter(Gson gson) {
            return new AutoValue_ExpressFeedBack_ExpressFeedScore.GsonTypeAdapter(gson);
        }

        public static Builder builder() {
            return new $AutoValue_ExpressFeedBack_ExpressFeedScore.Builder();
        }

        public abstract static class Builder {

            public abstract Builder id(long id);

            public abstract Builder score(int score);

            public abstract ExpressFeedScore build();
        }

        /**
         * Allows changing a score's value while keeping its id.
         */
        public abstract Builder toBuilder();

        // Equality depends on the id only
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Two scores with the same id but different values are equal, so a list can hold
            // several entries with the same id, but a Set keeps only one of them.
            return o instanceof ExpressFeedScore
                    && this.id() == ((ExpressFeedScore) o).id();
        }

        @Override
        public int hashCode() {
            // The hash folds the 64-bit id into 32 bits by XOR of its halves, then XORs with
            // 1000003. For id 5 that gives 1000003 ^ 5 = 1000006. It must use only id to stay
            // consistent with equals.
            return 1000003
                    ^ ((int) ((this.id() >>> 32) ^ this.id()));
        }
    }

    // Equality depends on the order and sub product ids only
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Text, scores, tags and images are ignored, so two drafts for the same order and
        // sub-product compare equal whatever their content.
        return o instanceof ExpressFeedBack
                && this.orderId() == ((ExpressFeedBack) o).orderId()
                && this.subProductId() == ((ExpressFeedBack) o).subProductId();
    }

    @Override
    public int hashCode() {
        // Each long id is folded to an int, and the order part is multiplied by 1000003 before the
        // sub-product part is XORed in. The int multiply wraps on overflow, which Java allows
        // silently. Only the two ids used by equals enter the hash.
        return ((1000003
                ^ ((int) ((this.orderId() >>> 32) ^ this.orderId()))) * 1000003)
                ^ ((int) ((this.subProductId() >>> 32) ^ this.subProductId()));
    }

}
