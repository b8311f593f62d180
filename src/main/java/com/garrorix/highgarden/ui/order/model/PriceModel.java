/*
 * Order item of type PRICE that carries a PriceData summary under the JSON key "data", read
 * through the adapter from the typeAdapter method.
 */
package com.garrorix.highgarden.ui.order.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class PriceModel extends OrderItemModel {
    @SerializedName(value = "data")
    public abstract PriceData getData();

    public static TypeAdapter<PriceModel> typeAdapter(Gson gson) {
        return new TypedFeeEntry.TypedFeeEntryAdapter(gson);
    }
}
