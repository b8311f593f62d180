/*
 * Describes a normal order as a Parcelable value with six properties read through abstract
 * accessors. newBuilder hands out a Builder to assemble one, and typeAdapter supplies the Gson
 * adapter that maps the accessors to the snake_case keys in their @SerializedName annotations.
 */
package com.garrorix.highgarden.lib.api.model.order;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class NormalOrder implements Parcelable {

    /**
     * Each setter returns the Builder, so calls can be chained before build produces the
     * NormalOrder.
     */
    public interface Builder {
        Builder meta(String meta);

        Builder promotion(String promotion);

        Builder couponId(String couponId);

        Builder remark(String remark);

        Builder deliveryAddressId(String deliveryAddressId);

        Builder amount(int amount);

        NormalOrder build();
    }

    @SerializedName(value = "meta")
    public abstract String meta();

    @SerializedName(value = "promotion")
    public abstract String promotion();

    @SerializedName(value = "coupon_id")
    public abstract String couponId();

    @SerializedName(value = "remark")
    public abstract String remark();

    @SerializedName(value = "delivery_address_id")
    public abstract String deliveryAddressId();

    @SerializedName(value = "amount")
    public abstract int amount();

    public static NormalOrder.Builder newBuilder() {
        return new $$AutoValue_NormalOrder.Builder();
    }


    public static TypeAdapter<NormalOrder> typeAdapter(Gson gson) {
        return new $AutoValue_NormalOrder.GsonTypeAdapter(gson);
    }
}
