/*
 * Models the recommend module, registered under the rule_group_page style. data.list becomes
 * RecommendData.recommends(), with one RecommendItem per entry holding title, desc, image and
 * link. Each type's typeAdapter returns its generated Gson adapter, and none of these types has a
 * builder.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class RestaurantRecommend extends RestaurantStyledModel {
    @SerializedName(value = "data")
    public abstract RecommendData data();

    public static TypeAdapter<RestaurantRecommend> typeAdapter(Gson gson) {
        return new AutoValue_RestaurantRecommend.GsonTypeAdapter(gson);
    }

    @AutoValue
    public abstract static class RecommendData {
        /**
         * The accessor name differs from the key: recommends() reads list.
         */
        @SerializedName(value = "list")
        public abstract List<RecommendItem> recommends();

        public static TypeAdapter<RecommendData> typeAdapter(Gson gson) {
            return new AutoValue_RestaurantRecommend_RecommendData.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class RecommendItem {
        @SerializedName(value = "title")
        public abstract String title();

        @SerializedName(value = "desc")
        public abstract String desc();

        /**
         * imageUrl() reads img, and enjoyUrl() reads enjoy_url.
         */
        @SerializedName(value = "img")
        public abstract String imageUrl();

        @SerializedName(value = "enjoy_url")
        public abstract String enjoyUrl();

        public static TypeAdapter<RecommendItem> typeAdapter(Gson gson) {
            return new AutoValue_RestaurantRecommend_RecommendItem.GsonTypeAdapter(gson);
        }
    }
}
