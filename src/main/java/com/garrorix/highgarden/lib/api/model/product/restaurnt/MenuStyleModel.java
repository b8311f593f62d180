/*
 * Models the restaurant menu module: a "data" object holding a "menus" list, where each item is a
 * subtitle plus a list of text strings. menus() skips the data step for callers, and each of the
 * three levels supplies its own Gson adapter.
 */
package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * Restaurant menu model.
 */
public abstract class MenuStyleModel extends ProductStyleModel {

    @SerializedName(value = "data")
    public abstract Data data();

    /**
     * Dereferences data() without a check, so it throws NullPointerException when data is null.
     */
    public List<MenuItem> menus() {
        return this.data().menus();
    }

    public static TypeAdapter<MenuStyleModel> typeAdapter(Gson gson) {
        return new AutoValue_MenuStyleModel.GsonTypeAdapter(gson);
    }

    public abstract static class Data {

        @SerializedName(value = "menus")
        public abstract List<MenuItem> menus();

        public static TypeAdapter<Data> typeAdapter(Gson gson) {
            return new AutoValue_MenuStyleModel_Data.GsonTypeAdapter(gson);
        }
    }

    public abstract static class MenuItem {

        @SerializedName(value = "sub_title")
        public abstract String subTitle();

        /**
         * The JSON key is "text" although the accessor is contents(); each string in the array is
         * one entry.
         */
        @SerializedName(value = "text")
        public abstract List<String> contents();

        public static TypeAdapter<MenuItem> typeAdapter(Gson gson) {
            return new AutoValue_MenuStyleModel_MenuItem.GsonTypeAdapter(gson);
        }
    }
}
