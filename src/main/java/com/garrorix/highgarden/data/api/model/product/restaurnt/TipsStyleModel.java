/*
 * Models a restaurant product style block whose JSON nests data, then tips, then a contents list
 * and a phone_numbers list. Each nested level is its own abstract class with its own Gson
 * TypeAdapter factory, so Gson goes down through data(), then tip(), then each Content.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class TipsStyleModel extends RestaurantProductStyleModel {

    public static TypeAdapter<TipsStyleModel> typeAdapter(Gson gson) {
        return new AutoValue_TipsStyleModel.GsonTypeAdapter(gson);
    }

    @SerializedName(value = "data")
    public abstract Data data();

    public abstract static class Data {
        public static TypeAdapter<Data> typeAdapter(Gson gson) {
            return new AutoValue_TipsStyleModel_Data.GsonTypeAdapter(gson);
        }

        /**
         * The accessor is singular tip, but the key is "tips", and it maps to a single Tip object
         * rather than a list.
         */
        @SerializedName(value = "tips")
        public abstract Tip tip();
    }

    public abstract static class Tip {
        public static TypeAdapter<Tip> typeAdapter(Gson gson) {
            return new AutoValue_TipsStyleModel_Tip.GsonTypeAdapter(gson);
        }

        @SerializedName(value = "contents")
        public abstract List<Content> contents();

        /**
         * Phone numbers stay plain strings, with no parsing or format check here.
         */
        @SerializedName(value = "phone_numbers")
        public abstract List<String> phoneNumbers();
    }

    public abstract static class Content {
        public static TypeAdapter<Content> typeAdapter(Gson gson) {
            return new AutoValue_TipsStyleModel_Content.GsonTypeAdapter(gson);
        }

        @SerializedName(value = "desc")
        public abstract String desc();
    }
}
