/*
 * Declares an attribute module: a styled model whose "data" object holds a "list" of entries, each
 * with "title", "desc" and "img" strings. Each level exposes a static method that returns a Gson
 * TypeAdapter built from the given Gson. Only the entry type, AttributeList, implements
 * Parcelable; the module and its data wrapper do not.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class RestaurantAttribute extends RestaurantStyledModel {

    @SerializedName(value = "data")
    public abstract AttributeData data();

    /**
     * The Gson instance is forwarded so the adapter can resolve AttributeData and, through it, the
     * entry list.
     */
    public static TypeAdapter<RestaurantAttribute> typeAdapter(Gson factory) {
        return new AutoValue_RestaurantAttribute.GsonTypeAdapter(factory);
    }

    @AutoValue
    public static abstract class AttributeList implements Parcelable {

        @SerializedName(value = "title")
        public abstract String title();

        @SerializedName(value = "desc")
        public abstract String desc();

        /**
         * "img" maps to imageUrl, the same key used in the about and recommend entries.
         */
        @SerializedName(value = "img")
        public abstract String imageUrl();

        public static TypeAdapter<AttributeList> typeAdapter(Gson factory) {
            return new $AutoValue_RestaurantAttribute_AttributeList.GsonTypeAdapter(factory);
        }
    }

    @AutoValue
    public static abstract class AttributeData {

        /**
         * Each element of the JSON array becomes an AttributeList entry.
         */
        @SerializedName(value = "list")
        public abstract List<AttributeList> list();

        public static TypeAdapter<AttributeData> typeAdapter(Gson factory) {
            return new AutoValue_RestaurantAttribute_AttributeData.GsonTypeAdapter(factory);
        }
    }
}
