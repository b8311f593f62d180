/*
 * Declares a coupon as six read-only values and hands out its concrete Gson adapter and builder,
 * both defined in other classes, through static factories.
 */
package com.garrorix.highgarden.ui.order.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.CouponType;

public abstract class Coupon {

    /**
     * Makes a new adapter on each call, bound to the given Gson for its nested lookups.
     */
    public static TypeAdapter<Coupon> typeAdapter(Gson gson) {
        return new AutoValueCoupon.CouponTypeAdapter(gson);
    }

    @SerializedName("discount")
    public abstract int getDiscount();

    @SerializedName("name")
    public abstract String getName();

    @SerializedName("coupon_id")
    public abstract long getCouponId();

    @SerializedName("usage_condition")
    public abstract String getUsageCondition();

    @SerializedName("amount")
    public abstract int getAmount();

    @SerializedName("coupon_type")
    public abstract CouponType getCouponType();

    /**
     * Each call returns a fresh builder, so values set on one never reach another.
     */
    public static CouponBuilder builder() {
        return new CouponDataValue.CouponDataValueBuilder();
    }

    /**
     * Every setter returns the builder so calls chain, and build ends the chain with a Coupon.
     */
    public abstract static class CouponBuilder {
        public abstract CouponBuilder setCouponType(CouponType couponType);

        public abstract CouponBuilder setName(String name);

        public abstract CouponBuilder setDiscount(int discount);

        public abstract CouponBuilder setCouponId(long couponId);

        public abstract CouponBuilder setUsageCondition(String usageCondition);

        public abstract CouponBuilder setAmount(int amount);

        public abstract Coupon build();
    }

}
