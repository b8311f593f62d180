/*
 * Restaurant info module, read from {"data": {"restaurants": [...]}}; each restaurant has a title,
 * a description, a list of content strings and a link.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.auto.value.AutoValue;
import com.google.gson.TypeAdapter;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class RestaurantStyleModel extends RestaurantProductStyleModel {

    @SerializedName("data")
    public abstract Data data();

    /**
     * Unwraps data(); throws NullPointerException when data is missing.
     */
    public List<Restaurant> restaurants() {
        return data().restaurants();
    }

    public static TypeAdapter<RestaurantStyleModel> typeAdapter(Gson gson) {
        return new AutoValue_RestaurantStyleModel.GsonTypeAdapter(gson);
    }

    @AutoValue
    public abstract static class Data {

        @SerializedName("restaurants")
        public abstract List<Restaurant> restaurants();

        public static TypeAdapter<Data> typeAdapter(Gson gson) {
            return new AutoValue_RestaurantStyleModel_Data.GsonTypeAdapter(gson);
        }
    }

    @AutoValue
    public abstract static class Restaurant {

        /**
         * The JSON key is "desc" but the accessor is subTitle(); search by the key when matching
         * server fields.
         */
        @SerializedName("desc")
        public abstract String subTitle();

        @SerializedName("title")
        public abstract String title();

        /**
         * Read as an array of strings rather than one text block.
         */
        @SerializedName("contents")
        public abstract List<String> contents();

        @SerializedName("enjoy_url")
        public abstract String enjoyUrl();

        public static TypeAdapter<Restaurant> typeAdapter(Gson gson) {
            return new AutoValue_RestaurantStyleModel_Restaurant.GsonTypeAdapter(gson);
        }
    }
}
