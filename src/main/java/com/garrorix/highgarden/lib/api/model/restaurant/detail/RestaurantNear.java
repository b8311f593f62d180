/*
 * Models the nearby-places module. RestaurantNear holds a NearData under data, and NearData holds
 * the list of NearList entries, each with a title, category, area, link, image and coordinates.
 * All three are decoded only through their typeAdapter methods, because none of them has a
 * builder.
 */
package com.garrorix.highgarden.lib.api.model.restaurant.detail;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class RestaurantNear extends RestaurantStyledModel {

    @SerializedName("data")
    public abstract NearData data();

    public static TypeAdapter<RestaurantNear> typeAdapter(Gson gson) {
        return new AutoValue_RestaurantNear.GsonTypeAdapter(gson);
    }

    @AutoValue
    public abstract static class NearData {
        @SerializedName("list")
        public abstract List<NearList> list();

        public static TypeAdapter<NearData> typeAdapter(Gson gson) {
            return new AutoValue_RestaurantNear_NearData.GsonTypeAdapter(gson);
        }
    }

    /**
     * Despite its name, each instance is one nearby entry, not a list.
     */
    @AutoValue
    public abstract static class NearList {
        @SerializedName("title")
        public abstract String title();

        @SerializedName("category")
        public abstract String category();

        @SerializedName("area")
        public abstract String area();

        @SerializedName("enjoy_url")
        public abstract String enjoyUrl();

        /**
         * Coordinates are primitive doubles, and the accessors keep the wire names lat and lng,
         * unlike latitude and longitude in RestaurantBasic.
         */
        @SerializedName("lat")
        public abstract double lat();

        @SerializedName("lng")
        public abstract double lng();

        @SerializedName("img")
        public abstract String imageUrl();

        public static TypeAdapter<NearList> typeAdapter(Gson gson) {
            return new AutoValue_RestaurantNear_NearList.GsonTypeAdapter(gson);
        }
    }
}
