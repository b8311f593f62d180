package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import android.os.Parcelable;

import com.google.a.a.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.util.List;

/**
 * light spots model.
 */
public abstract class LightSpotStyleModel extends ProductStyleModel {

    @c_2(a = "data")
    public abstract Data data();


    /**
     * Shortcut through data(). It throws NullPointerException when the data object was absent.
     */
    public List<Light> lightSpot() {
        return this.data().lightSpot();
    }

    public static w<LightSpotStyleModel> typeAdapter(f_2 gson) {
        return new AutoValue_LightSpotStyleModel.GsonTypeAdapter(gson);
    }

    public abstract static class Data {

        /**
         * The JSON key is "lights", exposed as lightSpot().
         */
        @c_2(a = "lights")
        public abstract List<Light> lightSpot();

        public static w<Data> typeAdapter(f_2 gson) {
            return new AutoValue_LightSpotStyleModel_Data.GsonTypeAdapter(gson);
        }
    }

    public abstract static class Light implements Parcelable {

        @c_2(a = "title")
        public abstract String title();

        @c_2(a = "desc")
        public abstract String desc();

        /**
         * The key "img" holds what this accessor returns as imgUrl.
         */
        @c_2(a = "img")
        public abstract String imgUrl();


        public static w<Light> typeAdapter(f_2 gson) {
            return new $AutoValue_LightSpotStyleModel_Light.GsonTypeAdapter(gson);
        }
    }
}
