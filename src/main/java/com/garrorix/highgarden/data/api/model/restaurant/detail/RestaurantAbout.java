/*
 * Declares the about module of a restaurant: a styled model whose "data" object carries an
 * "image_source" string and a "list" of entries, each with "title", "desc" and "img" strings. Each
 * of the three levels is an abstract value type with @SerializedName keys and a static method that
 * returns a Gson TypeAdapter built from the given Gson. All three implement Parcelable.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class RestaurantAbout extends RestaurantStyledModel implements Parcelable {

    @SerializedName(value = "data")
    public abstract AboutData data();

    /**
     * The Gson argument is kept by the adapter so it can resolve nested types such as AboutData.
     */
    public static TypeAdapter<RestaurantAbout> typeAdapter(Gson factory) {
        return new $AutoValue_RestaurantAbout.GsonTypeAdapter(factory);
    }

    @AutoValue
    public static abstract class AboutList implements Parcelable {
        @SerializedName(value = "title")
        public abstract String title();

        @SerializedName(value = "desc")
        public abstract String desc();

        /**
         * The JSON key "img" maps to imageUrl, the same key the recommend and attribute entries
         * use.
         */
        @SerializedName(value = "img")
        public abstract String imageUrl();

        public static TypeAdapter<AboutList> typeAdapter(Gson factory) {
            return new $AutoValue_RestaurantAbout_AboutList.GsonTypeAdapter(factory);
        }
    }

    @AutoValue
    public static abstract class AboutData implements Parcelable {

        @SerializedName(value = "image_source")
        public abstract String imageSource();

        /**
         * Each element of the JSON array becomes an AboutList value read with the "title", "desc"
         * and "img" keys above.
         */
        @SerializedName(value = "list")
        public abstract List<AboutList> list();

        public static TypeAdapter<AboutData> typeAdapter(Gson factory) {
            return new $AutoValue_RestaurantAbout_AboutData.GsonTypeAdapter(factory);
        }
    }
}
