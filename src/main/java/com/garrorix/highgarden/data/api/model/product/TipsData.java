/*
 * Groups tip information read from JSON: restaurant phone numbers, tip contents and express
 * policies, each read as a list from its own key.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class TipsData {

    public static TypeAdapter<TipsData> typeAdapter(Gson gson) {
        return new AutoValue_TipsData.GsonTypeAdapter(gson);
    }

    @SerializedName("restaurant_phone_number")
    public abstract List<String> phoneNumbers();

    @SerializedName("contents")
    public abstract List<ShopTip> shopTips();

    @SerializedName("express")
    public abstract List<ExpressPolicy> expressPolicies();

}
