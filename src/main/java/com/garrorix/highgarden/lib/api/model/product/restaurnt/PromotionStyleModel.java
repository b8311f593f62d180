/*
 * Models the promotion module: a "data" object holding a "promotions" list, where each item has a
 * title, an icon, a link URL and the link's text. getPromotions() reaches through data for
 * callers, and each of the three levels has its own Gson adapter.
 */
package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * promotion style.
 */
public abstract class PromotionStyleModel extends ProductStyleModel {

    @SerializedName(value = "data")
    public abstract Data data();

    /**
     * Dereferences data() without a check, so a null data throws NullPointerException.
     */
    public List<ProductItemContent> getPromotions() {
        return data().productPromotions();
    }

    public static TypeAdapter<PromotionStyleModel> typeAdapter(Gson gson) {
        return new AutoValue_PromotionStyleModel.GsonTypeAdapter(gson);
    }

    public abstract static class Data {

        /**
         * The JSON key is "promotions" although the accessor is productPromotions().
         */
        @SerializedName(value = "promotions")
        public abstract List<ProductItemContent> productPromotions();

        public static TypeAdapter<Data> typeAdapter(Gson gson) {
            return new AutoValue_PromotionStyleModel_Data.GsonTypeAdapter(gson);
        }
    }

    public abstract static class ProductItemContent {

        @SerializedName(value = "title")
        public abstract String title();

        @SerializedName(value = "icon")
        public abstract String icon();

        @SerializedName(value = "enjoy_url")
        public abstract String enjoyUrl();

        /**
         * Read from its own key, so it may be present or null independently of enjoyUrl.
         */
        @SerializedName(value = "enjoy_url_text")
        public abstract String enjoyUrlText();

        public static TypeAdapter<ProductItemContent> typeAdapter(Gson gson) {
            return new AutoValue_PromotionStyleModel_ProductItemContent.GsonTypeAdapter(gson);
        }
    }
}
