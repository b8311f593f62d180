/*
 * Order item of type SOLD_OUT whose "data" payload is SoldOutData. The SOLD_OUT label sends JSON
 * here through OrderItemModel's factory.
 */
package com.garrorix.highgarden.ui.order.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SoldOutModel extends OrderItemModel {
    @SerializedName(value = "data")
    public abstract SoldOutData getData();

    public static TypeAdapter<SoldOutModel> typeAdapter(Gson gson) {
        return new ProductGroupEntry.ProductGroupEntryTypeAdapter(gson);
    }
}
