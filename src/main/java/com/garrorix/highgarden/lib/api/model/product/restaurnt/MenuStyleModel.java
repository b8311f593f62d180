package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import com.google.a.a.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.util.List;

/**
 * Restaurant menu model.
 */
public abstract class MenuStyleModel extends ProductStyleModel {

    @c_2(a = "data")
    public abstract Data data();

    /**
     * Reads through data(), so data must be non-null. The list comes from the "menus" key.
     */
    public List<MenuItem> menus() {
        return this.data().menus();
    }

    public static w<MenuStyleModel> typeAdapter(f_2 gson) {
        return new AutoValue_MenuStyleModel.GsonTypeAdapter(gson);
    }

    public abstract static class Data {

        @c_2(a = "menus")
        public abstract List<MenuItem> menus();

        public static w<Data> typeAdapter(f_2 gson) {
            return new AutoValue_MenuStyleModel_Data.GsonTypeAdapter(gson);
        }
    }

    public abstract static class MenuItem {

        @c_2(a = "sub_title")
        public abstract String subTitle();

        /**
         * The JSON key is "text" though the accessor is contents(). Each menu item holds a list of
         * strings.
         */
        @c_2(a = "text")
        public abstract List<String> contents();

        public static w<MenuItem> typeAdapter(f_2 gson) {
            return new AutoValue_MenuStyleModel_MenuItem.GsonTypeAdapter(gson);
        }
    }
}
