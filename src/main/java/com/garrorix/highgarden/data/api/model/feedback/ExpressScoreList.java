/*
 * Groups what a quick-feedback screen loads: one ExpressScore under "express", a "comment_gift"
 * FeedHelp, and a list of FeedProduct entries under "feed_products". It also holds a list of
 * ExpressFeedBack drafts, which has no @SerializedName. ExpressScore is reused both at the top
 * level and inside each product's "product_score" list. Each ExpressScore has an id, a name, label
 * strings and ScoreItem.Tag entries, each of which pairs an int score with a list of tag strings.
 * All four types are built by builders and read or written through their own typeAdapter
 * factories.
 */
package com.garrorix.highgarden.data.api.model.feedback;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class ExpressScoreList {

    @SerializedName(value = "express")
    public abstract ExpressScore expressScore();

    public abstract List<ExpressFeedBack> feedBacks();

    /**
     * The JSON key "comment_gift" maps to a FeedHelp holding a text and an enjoy_url.
     */
    @SerializedName(value = "comment_gift")
    public abstract FeedHelp feedHelp();

    @SerializedName(value = "feed_products")
    public abstract List<FeedProduct> feedProducts();

    public static Builder builder() {
        return new $AutoValue_ExpressScoreList.Builder();
    }

    public static TypeAdapter<ExpressScoreList> typeAdapter(Gson gson) {
        return new AutoValue_ExpressScoreList.GsonTypeAdapter(gson);
    }

    /**
     * Gives a builder preset with this list's values, for example to swap in updated drafts while
     * keeping the score data.
     */
    public abstract Builder toBuilder();

    public abstract static class Builder {

        public abstract Builder expressScore(ExpressScore expressScore);

        public abstract Builder feedBacks(List<ExpressFeedBack> feedBacks);

        public abstract Builder feedHelp(FeedHelp feedHelp);

        public abstract Builder feedProducts(List<FeedProduct> feedProducts);

        public abstract ExpressScoreList build();
    }

    public abstract static class ExpressScore {

        @SerializedName(value = "id")
        public abstract long id();

        @SerializedName(value = "name")
        public abstract String name();

        /**
         * The JSON key is the singular "label" but it holds a list of strings.
         */
        @SerializedName(value = "label")
        public abstract List<String> labels();

        /**
         * Parsed by the ScoreItem.Tag adapter, so each element is an object such as
         * {"tag":["a","b"],"score":5}. A missing or null "score" becomes 0.
         */
        @SerializedName(value = "tags")
        public abstract List<ScoreItem.Tag> tags();

        public static Builder builder() {
            return new $AutoValue_ExpressScoreList_ExpressScore.Builder();
        }

        public static TypeAdapter<ExpressScore> typeAdapter(Gson gson) {
            return new AutoValue_ExpressScoreList_ExpressScore.GsonTypeAdapter(gson);
        }

        /**
         * Copies id, name, labels and tags into a new builder.
         */
        public abstract Builder toBuilder();

        public abstract static class Builder {

            public abstract Builder id(long id);

            public abstract Builder name(String name);

            public abstract Builder labels(List<String> labels);

            public abstract Builder tags(List<ScoreItem.Tag> tags);

            public abstract ExpressScore build();
        }
    }

    public abstract static class FeedProduct {

        @SerializedName(value = "sub_product_id")
        public abstract long subProductId();

        @SerializedName(value = "product_image")
        public abstract String productImage();

        @SerializedName(value = "short_name")
        public abstract String shortName();

        /**
         * The JSON key "product_score" holds a list of ExpressScore objects, the same type as the
         * top-level "express" block.
         */
        @SerializedName(value = "product_score")
        public abstract List<ExpressScore> scores();

        /**
         * Price is a plain int; the code applies no unit or scaling.
         */
        @SerializedName(value = "price")
        public abstract int price();

        @SerializedName(value = "show_entity_name")
        public abstract String showEntityName();

        public static TypeAdapter<FeedProduct> typeAdapter(Gson gson) {
            return new AutoValue_ExpressScoreList_FeedProduct.GsonTypeAdapter(gson);
        }

        public static Builder builder() {
            return new $AutoValue_ExpressScoreList_FeedProduct.Builder();
        }

        public abstract static class Builder {

            public abstract Builder subProductId(long subProductId);

            public abstract Builder productImage(String productImage);

            public abstract Builder shortName(String shortName);

            public abstract Builder scores(List<ExpressScore> scores);

            public abstract Builder price(int price);

            public abstract Builder showEntityName(String showEntityName);

            public abstract FeedProduct build();
        }
    }
}
