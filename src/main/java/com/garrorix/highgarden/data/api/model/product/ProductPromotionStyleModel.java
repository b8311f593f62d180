/*
 * Promotion module of a product page, registered in ProductStyleModel's factory under id 3. Its
 * "data" object wraps a "promotions" array of ProductItemContent rows.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class ProductPromotionStyleModel extends ProductStyleModel {

    public static TypeAdapter<ProductPromotionStyleModel> typeAdapter(Gson gson) {
        return new AutoValue_ProductPromotionStyleModel.GsonTypeAdapter(gson);
    }

    /**
     * Unwraps the data object so callers can iterate the promotions directly.
     */
    public List<ProductItemContent> getPromotions() {
        return productPromotionData().productPromotions();
    }

    @SerializedName("data") public abstract ProductPromotionData productPromotionData();

    @AutoValue
    public abstract static class ProductPromotionData {
        public static TypeAdapter<ProductPromotionData> typeAdapter(Gson gson) {
            return new AutoValue_ProductPromotionStyleModel_ProductPromotionData.GsonTypeAdapter(gson);
        }

        /**
         * Uses the same row type that Restaurant uses for its passes.
         */
        @SerializedName("promotions") public abstract List<ProductItemContent> productPromotions();
    }
}
