/*
 * Order item of type REFUND whose "data" payload is RefundData, passed to Gson through the adapter
 * that typeAdapter returns.
 */
package com.garrorix.highgarden.ui.order.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class RefundModel extends OrderItemModel {
    @SerializedName(value = "data")
    public abstract RefundData getData();

    public static TypeAdapter<RefundModel> typeAdapter(Gson gson) {
        return new ActivityEntry.ActivityEntryTypeAdapter(gson);
    }
}
