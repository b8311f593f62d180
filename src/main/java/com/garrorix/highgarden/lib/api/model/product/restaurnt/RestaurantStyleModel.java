package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import com.google.a.a.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.util.List;

/**
 * restaurant style for restaurant info.
 */
public abstract class RestaurantStyleModel extends ProductStyleModel {

    @c_2(a = "data")
    public abstract Data data();

    /**
     * Reads through data(), so data must be non-null. The list comes from the "restaurants" key.
     */
    public List<Restaurant> restaurants() {
        return this.data().restaurants();
    }

    public static w<RestaurantStyleModel> typeAdapter(f_2 gson) {
        return new AutoValue_RestaurantStyleModel.GsonTypeAdapter(gson);
    }

    public abstract static class Data {

        @c_2(a = "restaurants")
        public abstract List<Restaurant> restaurants();

        public static w<Data> typeAdapter(f_2 gson) {
            return new AutoValue_RestaurantStyleModel_Data.GsonTypeAdapter(gson);
        }
    }

    public abstract static class Restaurant {

        @c_2(a = "title")
        public abstract String title();

        @c_2(a = "enjoy_url")
        public abstract String enjoyUrl();

        /**
         * The key "desc" is exposed as subTitle(), not as desc.
         */
        @c_2(a = "desc")
        public abstract String subTitle();

        /**
         * Strings from the "contents" key. The list is null when the key is absent.
         */
        @c_2(a = "contents")
        public abstract List<String> contents();

        public static w<Restaurant> typeAdapter(f_2 gson) {
            return new AutoValue_RestaurantStyleModel_Restaurant.GsonTypeAdapter(gson);
        }

    }

}
