/*
 * Models the light-spot module: a "data" object holding a "lights" list whose items have a title,
 * a description and an image URL. lightSpot() reaches through data for callers, and each of the
 * three levels supplies its own Gson adapter.
 */
package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * light spots model.
 */
public abstract class LightSpotStyleModel extends ProductStyleModel {

    @SerializedName(value = "data")
    public abstract Data data();


    /**
     * Calls data() without a check, so a module parsed with no data object throws
     * NullPointerException here.
     */
    public List<Light> lightSpot() {
        return this.data().lightSpot();
    }

    public static TypeAdapter<LightSpotStyleModel> typeAdapter(Gson gson) {
        return new AutoValue_LightSpotStyleModel.GsonTypeAdapter(gson);
    }

    public abstract static class Data {

        /**
         * The JSON key is "lights" although the accessor is lightSpot().
         */
        @SerializedName(value = "lights")
        public abstract List<Light> lightSpot();

        public static TypeAdapter<Data> typeAdapter(Gson gson) {
            return new AutoValue_LightSpotStyleModel_Data.GsonTypeAdapter(gson);
        }
    }

    public abstract static class Light implements Parcelable {

        @SerializedName(value = "title")
        public abstract String title();

        @SerializedName(value = "desc")
        public abstract String desc();

        /**
         * Read from the "img" key; the accessor name adds Url.
         */
        @SerializedName(value = "img")
        public abstract String imgUrl();


        public static TypeAdapter<Light> typeAdapter(Gson gson) {
            return new $AutoValue_LightSpotStyleModel_Light.GsonTypeAdapter(gson);
        }
    }
}
