package com.garrorix.highgarden.lib.api.model.order;

import android.os.Parcelable;

import com.google.a.a.c_2;
import com.google.a.f_2;
import com.google.a.w;

/**
 * Parcelable through AutoValue_NormalOrder, whose write and read order forms the parcel format.
 * Changing a field here means changing both.
 */
public abstract class NormalOrder implements Parcelable {

    public interface Builder {
        Builder meta(String meta);

        Builder promotion(String promotion);

        Builder couponId(String couponId);

        Builder remark(String remark);

        Builder deliveryAddressId(String deliveryAddressId);

        Builder amount(int amount);

        NormalOrder build();
    }

    @c_2(a = "meta")
    public abstract String meta();

    @c_2(a = "promotion")
    public abstract String promotion();

    @c_2(a = "coupon_id")
    public abstract String couponId();

    @c_2(a = "remark")
    public abstract String remark();

    @c_2(a = "delivery_address_id")
    public abstract String deliveryAddressId();

    /**
     * amount is an int, and no range is enforced here.
     */
    @c_2(a = "amount")
    public abstract int amount();

    public static NormalOrder.Builder newBuilder() {
        return new $$AutoValue_NormalOrder.Builder();
    }


    public static w<NormalOrder> typeAdapter(f_2 gson) {
        return new $AutoValue_NormalOrder.GsonTypeAdapter(gson);
    }
}
