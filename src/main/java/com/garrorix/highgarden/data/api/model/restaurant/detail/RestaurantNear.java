/*
 * Describes the nearby module: the data object's list array becomes NearData.list, with one
 * NearList per entry holding title, image, category, area, coordinates, link and trace string.
 * Every nested type gets its own generated Gson adapter through its typeAdapter method.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class RestaurantNear extends RestaurantStyledModel {

    /**
     * The entries sit two levels below the module object, at data.list.
     */
    @SerializedName(value = "data")
    public abstract NearData data();

    public static TypeAdapter<RestaurantNear> typeAdapter(Gson gson) {
        return new AutoValue_RestaurantNear.GsonTypeAdapter(gson);
    }

    @AutoValue
    public abstract static class NearData {
        @SerializedName(value = "list")
        public abstract List<NearList> list();

        public static TypeAdapter<NearData> typeAdapter(Gson gson) {
            return new AutoValue_RestaurantNear_NearData.GsonTypeAdapter(gson);
        }
    }

    /**
     * lat and lng are read as plain doubles, and traceMeta is kept as the raw string received.
     */
    @AutoValue
    public abstract static class NearList {
        @SerializedName(value = "title")
        public abstract String title();

        @SerializedName(value = "img")
        public abstract String imageUrl();

        @SerializedName(value = "category")
        public abstract String category();

        @SerializedName(value = "area")
        public abstract String area();

        @SerializedName(value = "lat")
        public abstract double lat();

        @SerializedName(value = "lng")
        public abstract double lng();

        @SerializedName(value = "enjoy_url")
        public abstract String enjoyUrl();

        @SerializedName(value = "trace_meta")
        public abstract String traceMeta();

        public static TypeAdapter<NearList> typeAdapter(Gson gson) {
            return new AutoValue_RestaurantNear_NearList.GsonTypeAdapter(gson);
        }
    }
}
