package com.garrorix.highgarden.lib.api.model.order;

import com.google.a.a.c_2;
import com.google.a.f_2;
import com.google.a.w;

public abstract class OrderInfo {

    public interface Builder {
        Builder orderId(long orderId);

        Builder normalOrder(NormalOrder normalOrder);

        Builder pindanOrder(PindanOrder pindanOrder);

        OrderInfo build();
    }

    @c_2(a = "order_id")
    public abstract long orderId();


    /**
     * Either order may be null. The type adapter omits the key for a null one and reads a missing
     * key as null.
     */
    @c_2(a = "normal_order")
    public abstract NormalOrder normalOrder();

    @c_2(a = "pindan_order")
    public abstract PindanOrder pindanOrder();

    public static OrderInfo.Builder newBuilder() {
        return new $AutoValue_OrderInfo.Builder();
    }

    public static w<OrderInfo> typeAdapter(f_2 gson) {
        return new AutoValue_OrderInfo.GsonTypeAdapter(gson);
    }
}
