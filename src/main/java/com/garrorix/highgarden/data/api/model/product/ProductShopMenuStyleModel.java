/*
 * Menu module of a product page, registered under id 6 in ProductStyleModel's factory. The JSON
 * nests it as data.contents, an array of MenuItem entries, each a sub title with a list of text
 * lines.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class ProductShopMenuStyleModel extends ProductStyleModel {

    public static TypeAdapter<ProductShopMenuStyleModel> typeAdapter(Gson gson) {
        return new AutoValue_ProductShopMenuStyleModel.GsonTypeAdapter(gson);
    }

    /**
     * Unwraps the data object so callers get the menu items directly.
     */
    public List<MenuItem> menus() {
        return shopMenuData().menus();
    }

    @SerializedName("data") public abstract ShopMenuData shopMenuData();

    @AutoValue
    public abstract static class ShopMenuData {

        public static TypeAdapter<ShopMenuData> typeAdapter(Gson gson) {
            return new AutoValue_ProductShopMenuStyleModel_ShopMenuData.GsonTypeAdapter(gson);
        }

        @SerializedName("contents") public abstract List<MenuItem> menus();
    }

    @AutoValue
    public abstract static class MenuItem {

        public static TypeAdapter<MenuItem> typeAdapter(Gson gson) {
            return new AutoValue_ProductShopMenuStyleModel_MenuItem.GsonTypeAdapter(gson);
        }


        @SerializedName("sub_title") public abstract String subTitle();

        /**
         * The JSON "text" key holds an array of strings, which is read here as contents.
         */
        @SerializedName("text") public abstract List<String> contents();
    }
}
