/*
 * Order item of type COUPON whose payload sits under the JSON key "data" and is read into a Coupon
 * value. Gson gets its reader for this class from the static typeAdapter method.
 */
package com.garrorix.highgarden.ui.order.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class CouponModel extends OrderItemModel {

    @SerializedName(value = "data")
    public abstract Coupon getData();

    public static TypeAdapter<CouponModel> typeAdapter(Gson gson) {
        return new TypedPayload.TypedPayloadAdapter(gson);
    }
}
