/*
 * Shop summary module of a product page, registered in ProductStyleModel's factory under id 14.
 * Its "data" object holds a title, a tag, a description, an icon, a link and a list of products.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.shop.ShopDetail;

import java.util.List;

@AutoValue
public abstract class ProductShopInfoModel extends ProductStyleModel {

    public static TypeAdapter<ProductShopInfoModel> typeAdapter(Gson gson) {
        return new AutoValue_ProductShopInfoModel.GsonTypeAdapter(gson);
    }

    @SerializedName("data") public abstract ShopInfoData shopInfoData();

    @AutoValue
    public abstract static class ShopInfoData {
        public static TypeAdapter<ShopInfoData> typeAdapter(Gson gson) {
            return new AutoValue_ProductShopInfoModel_ShopInfoData.GsonTypeAdapter(gson);
        }

        @SerializedName("title") public abstract String title();

        @SerializedName("tag") public abstract String tag();

        /**
         * Reuses the product entry type nested in ShopDetail instead of a type from this package.
         */
        @SerializedName("products") public abstract List<ShopDetail.ShopProduct> products();

        @SerializedName("desc") public abstract String desc();

        @SerializedName("icon") public abstract String icon();

        @SerializedName("enjoy_url") public abstract String enjoyUrl();
    }
}
