/*
 * Product-page module for the gift-box entry, which ProductStyleModel's factory picks when the
 * module id is 15. Its "data" object carries an icon, a title, a description and a link URL, all
 * read into GiftBoxData.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ProductGiftBoxStyleModel extends ProductStyleModel {

    public static TypeAdapter<ProductGiftBoxStyleModel> typeAdapter(Gson gson) {
        return new AutoValue_ProductGiftBoxStyleModel.GsonTypeAdapter(gson);
    }

    /**
     * This payload is the only thing the module adds to the id, index and compatibility policy it
     * inherits from ProductStyleModel.
     */
    @SerializedName("data") public abstract GiftBoxData giftBoxData();

    @AutoValue
    public abstract static class GiftBoxData {

        public static TypeAdapter<GiftBoxData> typeAdapter(Gson gson) {
            return new AutoValue_ProductGiftBoxStyleModel_GiftBoxData.GsonTypeAdapter(gson);
        }

        @SerializedName("icon") public abstract String icon();

        @SerializedName("description") public abstract String desc();

        @SerializedName("enjoy_url") public abstract String enjoyUrl();

        @SerializedName("title") public abstract String title();
    }
}
