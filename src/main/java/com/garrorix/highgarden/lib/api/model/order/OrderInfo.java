/*
 * Describes an order as an id plus an optional normal order and an optional pindan order, with a
 * Builder for construction and typeAdapter for Gson conversion.
 */
package com.garrorix.highgarden.lib.api.model.order;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class OrderInfo {

    public interface Builder {
        Builder orderId(long orderId);

        Builder normalOrder(NormalOrder normalOrder);

        Builder pindanOrder(PindanOrder pindanOrder);

        OrderInfo build();
    }

    @SerializedName(value = "order_id")
    public abstract long orderId();


    @SerializedName(value = "normal_order")
    public abstract NormalOrder normalOrder();

    @SerializedName(value = "pindan_order")
    public abstract PindanOrder pindanOrder();

    public static OrderInfo.Builder newBuilder() {
        return new $AutoValue_OrderInfo.Builder();
    }

    /**
     * The returned adapter omits null nested orders when writing and leaves them null when their
     * key is missing or null on reading.
     */
    public static TypeAdapter<OrderInfo> typeAdapter(Gson gson) {
        return new AutoValue_OrderInfo.GsonTypeAdapter(gson);
    }
}
