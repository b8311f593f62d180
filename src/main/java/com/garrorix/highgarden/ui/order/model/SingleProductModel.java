/*
 * Order item of type SINGLE_PRODUCT whose "data" payload reuses ProductGroupData. A single product
 * therefore comes in the shape of a group, with its own product list.
 */
package com.garrorix.highgarden.ui.order.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class SingleProductModel extends OrderItemModel {
    @SerializedName(value = "data")
    public abstract ProductGroupData getData();

    public static TypeAdapter<SingleProductModel> typeAdapter(Gson gson) {
        return new ModuleEntry.ModuleEntryTypeAdapter(gson);
    }
}
