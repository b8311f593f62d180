/*
 * Shop tips module of a product page, registered under id 9 in ProductStyleModel's factory. Its
 * accessors reach into TipsData for the list of tips and the phone numbers.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class ProductShopTipsStyleModel extends ProductStyleModel {

    public static TypeAdapter<ProductShopTipsStyleModel> typeAdapter(Gson gson) {
        return new AutoValue_ProductShopTipsStyleModel.GsonTypeAdapter(gson);
    }

    public List<ShopTip> shopTips() {
        return tipsData().shopTips();
    }

    public List<String> phoneNumbers() {
        return tipsData().phoneNumbers();
    }

    @SerializedName("data") public abstract TipsData tipsData();
}
