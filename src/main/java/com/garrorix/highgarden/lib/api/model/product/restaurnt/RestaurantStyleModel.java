/*
 * Models the restaurant-info module: a "data" object holding a "restaurants" list, where each
 * entry has a title, a link, a description and content strings. restaurants() reaches through data
 * for callers, and each of the three levels has its own Gson adapter.
 */
package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * restaurant style for restaurant info.
 */
public abstract class RestaurantStyleModel extends ProductStyleModel {

    @SerializedName(value = "data")
    public abstract Data data();

    /**
     * Throws NullPointerException when data() is null, since it dereferences without a check.
     */
    public List<Restaurant> restaurants() {
        return this.data().restaurants();
    }

    public static TypeAdapter<RestaurantStyleModel> typeAdapter(Gson gson) {
        return new AutoValue_RestaurantStyleModel.GsonTypeAdapter(gson);
    }

    public abstract static class Data {

        @SerializedName(value = "restaurants")
        public abstract List<Restaurant> restaurants();

        public static TypeAdapter<Data> typeAdapter(Gson gson) {
            return new AutoValue_RestaurantStyleModel_Data.GsonTypeAdapter(gson);
        }
    }

    public abstract static class Restaurant {

        @SerializedName(value = "title")
        public abstract String title();

        @SerializedName(value = "enjoy_url")
        public abstract String enjoyUrl();

        /**
         * Read from "desc" although the accessor is subTitle(); renaming the key changes what
         * fills it.
         */
        @SerializedName(value = "desc")
        public abstract String subTitle();

        /**
         * Holds the strings of the "contents" array in input order.
         */
        @SerializedName(value = "contents")
        public abstract List<String> contents();

        public static TypeAdapter<Restaurant> typeAdapter(Gson gson) {
            return new AutoValue_RestaurantStyleModel_Restaurant.GsonTypeAdapter(gson);
        }

    }

}
