/*
 * Order item of type PRODUCT_GROUP whose "data" payload is a ProductGroupData, the same payload
 * class that SingleProductModel uses under a different type label.
 */
package com.garrorix.highgarden.ui.order.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ProductGroupModel extends OrderItemModel {
    @SerializedName(value = "data")
    public abstract ProductGroupData getData();

    public static TypeAdapter<ProductGroupModel> typeAdapter(Gson gson) {
        return new TypedOrderEntry.TypedOrderEntryAdapter(gson);
    }
}
