/*
 * Models the recommend module, whose data holds a list of articles under the list key.
 */
package com.garrorix.highgarden.lib.api.model.restaurant.detail;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class RestaurantRecommend extends RestaurantStyledModel {

    @SerializedName("data")
    public abstract RecommendData data();

    public static TypeAdapter<RestaurantRecommend> typeAdapter(Gson gson) {
        return new AutoValue_RestaurantRecommend.GsonTypeAdapter(gson);
    }

    /**
     * Entries reuse RestaurantArcticle.ArticleData, so their JSON shape and adapter are whatever
     * that type defines.
     */
    @AutoValue
    public abstract static class RecommendData {
        @SerializedName("list")
        public abstract List<RestaurantArcticle.ArticleData> articles();

        public static TypeAdapter<RecommendData> typeAdapter(Gson gson) {
            return new AutoValue_RestaurantRecommend_RecommendData.GsonTypeAdapter(gson);
        }

    }
}
