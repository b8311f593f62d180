/*
 * Order item of type PROMOTION whose "data" payload is PromotionData. It is read through the
 * adapter that typeAdapter returns, built from the caller's Gson instance.
 */
package com.garrorix.highgarden.ui.order.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class PromotionModel extends OrderItemModel {
    @SerializedName(value = "data")
    public abstract PromotionData getData();

    public static TypeAdapter<PromotionModel> typeAdapter(Gson gson) {
        return new PromotionEntry.PromotionEntryTypeAdapter(gson);
    }
}
