/*
 * Immutable value holding an order's creation time, order id, delivery address id and fee, each
 * bound to a JSON key.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class CreatePindanOrder {

    @SerializedName("createTs")
    public abstract long createTime();

    @SerializedName("order_id")
    public abstract long orderId();

    @SerializedName("delivery_address_id")
    public abstract long deliveryAddressId();

    @SerializedName("actual_fee")
    public abstract int actualFee();

    /**
     * Factory that Gson can call to obtain the adapter. The createTs key is camelCase while the
     * others are snake_case, so payloads must use those exact spellings.
     */
    public static TypeAdapter<CreatePindanOrder> typeAdapter(Gson gson) {
        return new AutoValue_CreatePindanOrder.GsonTypeAdapter(gson);
    }
}
