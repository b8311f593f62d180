/*
 * Immutable refund data for one order: its id, link, whether it has shipped, a minimum count per
 * product, two reason lists and its sub-orders with fees and postage. AutoValue generates the
 * value class and its builder, and for Gson, the adapters that the typeAdapter methods return.
 */
package com.garrorix.highgarden.data.api.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@AutoValue
public abstract class RefundParams {
    public static TypeAdapter<RefundParams> typeAdapter(Gson gson) {
        return new AutoValue_RefundParams.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_RefundParams.Builder();
    }

    @SerializedName(value = "order_id")
    public abstract long orderId();

    @Nullable
    @SerializedName(value = "enjoy_url")
    public abstract String enjoyUrl();

    // 是否已发货
    @SerializedName(value = "is_expressed")
    public abstract boolean isExpressed();

    @SerializedName(value = "min_count_per_product")
    public abstract int minCountPerProduct();

    @SerializedName(value = "not_received_reasons")
    public abstract List<String> unReceivedReasons();

    @SerializedName(value = "received_reasons")
    public abstract List<String> receivedReasons();

    @SerializedName(value = "sub_orders")
    public abstract List<SubOrder> subOrders();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder enjoyUrl(@Nullable String enjoyUrl);

        public abstract Builder isExpressed(boolean isExpressed);

        public abstract Builder minCountPerProduct(int minCountPerProduct);

        public abstract Builder unReceivedReasons(List<String> unReceivedReasons);

        public abstract Builder receivedReasons(List<String> receivedReasons);

        public abstract Builder subOrders(List<SubOrder> subOrders);

        public abstract Builder orderId(long orderId);

        public abstract RefundParams build();
    }

    /**
     * One sub-order with its id, actual fee and postage as ints; it declares no builder or factory
     * method, and its Gson adapter creates it.
     */
    @AutoValue
    public abstract static class SubOrder {
        public static TypeAdapter<SubOrder> typeAdapter(Gson gson) {
            return new AutoValue_RefundParams_SubOrder.GsonTypeAdapter(gson);
        }

        @SerializedName(value = "sub_order_id")
        public abstract long subOrderId();

        @SerializedName(value = "actual_fee")
        public abstract int actualFee();

        @SerializedName(value = "postage")
        public abstract int postage();
    }
}
