package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import com.google.a.a.c_2;
import com.google.a.f_2;
import com.google.a.w;

import java.util.List;

/**
 * promotion style.
 */
public abstract class PromotionStyleModel extends ProductStyleModel {

    @c_2(a = "data")
    public abstract Data data();

    /**
     * Requires a non-null data(). Returns whatever list the "promotions" key held, which may be
     * null.
     */
    public List<ProductItemContent> getPromotions() {
        return data().productPromotions();
    }

    public static w<PromotionStyleModel> typeAdapter(f_2 gson) {
        return new AutoValue_PromotionStyleModel.GsonTypeAdapter(gson);
    }

    public abstract static class Data {

        @c_2(a = "promotions")
        public abstract List<ProductItemContent> productPromotions();

        public static w<Data> typeAdapter(f_2 gson) {
            return new AutoValue_PromotionStyleModel_Data.GsonTypeAdapter(gson);
        }
    }

    /**
     * One promotion row: title, icon, and an enjoy_url with its own text.
     */
    public abstract static class ProductItemContent {

        @c_2(a = "title")
        public abstract String title();

        @c_2(a = "icon")
        public abstract String icon();

        @c_2(a = "enjoy_url")
        public abstract String enjoyUrl();

        @c_2(a = "enjoy_url_text")
        public abstract String enjoyUrlText();

        public static w<ProductItemContent> typeAdapter(f_2 gson) {
            return new AutoValue_PromotionStyleModel_ProductItemContent.GsonTypeAdapter(gson);
        }
    }
}
