/*
 * Declares an article module: a styled model whose "data" object holds "img", "type", "title" and
 * "enjoy_url" strings. Both levels are abstract value types whose static methods return a Gson
 * TypeAdapter built from the given Gson. Neither level implements Parcelable.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class RestaurantArcticle extends RestaurantStyledModel {

    @SerializedName(value = "data")
    public abstract ArticleData data();

    /**
     * The Gson instance is passed on so the adapter can resolve ArticleData.
     */
    public static TypeAdapter<RestaurantArcticle> typeAdapter(Gson factory) {
        return new AutoValue_RestaurantArcticle.GsonTypeAdapter(factory);
    }

    @AutoValue
    public static abstract class ArticleData {
        @SerializedName(value = "img")
        public abstract String imageUrl();

        @SerializedName(value = "type")
        public abstract String type();

        @SerializedName(value = "title")
        public abstract String title();

        /**
         * "enjoy_url" is the same key RecommendItem reads into its enjoyUrl.
         */
        @SerializedName(value = "enjoy_url")
        public abstract String enjoyUrl();

        public static TypeAdapter<ArticleData> typeAdapter(Gson factory) {
            return new AutoValue_RestaurantArcticle_ArticleData.GsonTypeAdapter(factory);
        }
    }
}
