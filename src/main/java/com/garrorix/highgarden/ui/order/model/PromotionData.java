/*
 * Immutable promotion block with an enabled flag, a discount amount and a list of promotion
 * strings.
 */
package com.garrorix.highgarden.ui.order.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import java.util.List;

@AutoValue
public abstract class PromotionData {
    @SerializedName(value = "discount")
    public abstract int getDiscount();

    /**
     * Not nullable, so a block with no promotions needs an empty list, not null.
     */
    @SerializedName(value = "promotion_list")
    public abstract List<String> getPromotionList();

    @SerializedName(value = "enabled")
    public abstract boolean isEnabled();

    public static TypeAdapter<PromotionData> typeAdapter(Gson gson) {
        return new PromotionInfo.PromotionInfoTypeAdapter(gson);
    }
}
