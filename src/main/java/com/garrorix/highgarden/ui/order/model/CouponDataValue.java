/*
 * Immutable Coupon implementation with value-based equals and hashCode over all six properties,
 * plus a nested builder that collects the properties one setter at a time. The builder keeps each
 * number boxed so that it can tell an unset number from zero. build() fails if any of the three
 * numbers is unset, and otherwise constructs an AutoValueCoupon.
 */
package com.garrorix.highgarden.ui.order.model;

import com.garrorix.highgarden.data.api.model.CouponType;
import com.google.gson.annotations.SerializedName;

/**
 * Immutable coupon. name, usageCondition and couponType may be null; the builder requires the
 * three numbers.
 */
abstract class CouponDataValue extends Coupon {

    private final int discount;
    private final String name;
    private final long couponId;
    private final String usageCondition;
    private final int amount;
    private final CouponType couponType;

    /**
     * The constructor checks nothing. The three reference arguments may be null, and equals and
     * hashCode treat null as a value of its own.
     */
    CouponDataValue(int discount, String name, long couponId, String usageCondition, int amount, CouponType couponType) {
        this.discount = discount;
        this.name = name;
        this.couponId = couponId;
        this.usageCondition = usageCondition;
        this.amount = amount;
        this.couponType = couponType;
    }

    @SerializedName("discount")
    @Override
    public int getDiscount() {
        return discount;
    }

    @SerializedName("name")
    @Override
    public String getName() {
        return name;
    }

    @SerializedName("coupon_id")
    @Override
    public long getCouponId() {
        return couponId;
    }

    @SerializedName("usage_condition")
    @Override
    public String getUsageCondition() {
        return usageCondition;
    }

    @SerializedName("amount")
    @Override
    public int getAmount() {
        return amount;
    }

    @SerializedName("coupon_type")
    @Override
    public CouponType getCouponType() {
        return couponType;
    }

    @Override
    public String toString() {
        return "Coupon{"
                + "discount=" + discount + ", "
                + "name=" + name + ", "
                + "couponId=" + couponId + ", "
                + "usageCondition=" + usageCondition + ", "
                + "amount=" + amount + ", "
                + "couponType=" + couponType
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Coupon is compared through its getters, so equality does not depend on the concrete
        // class.
        if (o instanceof Coupon) {
            Coupon that = (Coupon) o;
            // name, usageCondition and couponType use a null-aware test: two nulls are equal, and
            // null never equals a value.
            return (this.discount == that.getDiscount())
                    && ((this.name == null) ? (that.getName() == null) : this.name.equals(that.getName()))
                    && (this.couponId == that.getCouponId())
                    && ((this.usageCondition == null) ? (that.getUsageCondition() == null) : this.usageCondition.equals(that.getUsageCondition()))
                    && (this.amount == that.getAmount())
                    && ((this.couponType == null) ? (that.getCouponType() == null) : this.couponType.equals(that.getCouponType()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The same multiply-then-XOR chain runs over the fields in declaration order, and a null
        // reference field contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= discount;
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        // Folds the long into an int by XORing its upper and lower halves. A couponId of 5
        // contributes 5, while 4294967297 (2^32 + 1) contributes 1 ^ 1 = 0.
        h ^= (int) ((couponId >>> 32) ^ couponId);
        h *= 1000003;
        h ^= (usageCondition == null) ? 0 : usageCondition.hashCode();
        h *= 1000003;
        h ^= amount;
        h *= 1000003;
        h ^= (couponType == null) ? 0 : couponType.hashCode();
        return h;
    }

    /**
     * Boxed fields start as null, which marks a property as never set. A primitive field would
     * default to 0 and hide a missing setter call.
     */
    static final class CouponDataValueBuilder extends Coupon.CouponBuilder {
        private Integer discount;
        private String name;
        private Long couponId;
        private String usageCondition;
        private Integer amount;
        private CouponType couponType;

        @Override
        public Coupon.CouponBuilder setDiscount(int discount) {
            this.discount = discount;
            return this;
        }

        @Override
        public Coupon.CouponBuilder setName(String name) {
            this.name = name;
            return this;
        }

        @Override
        public Coupon.CouponBuilder setCouponId(long couponId) {
            this.couponId = couponId;
            return this;
        }

        @Override
        public Coupon.CouponBuilder setUsageCondition(String usageCondition) {
            this.usageCondition = usageCondition;
            return this;
        }

        @Override
        public Coupon.CouponBuilder setAmount(int amount) {
            this.amount = amount;
            return this;
        }

        @Override
        public Coupon.CouponBuilder setCouponType(CouponType couponType) {
            this.couponType = couponType;
            return this;
        }

        @Override
        public Coupon build() {
            // The names of every unset required property are collected before throwing, so one
            // failure reports them all. With discount and amount unset, the message is "Missing
            // required properties: discount amount".
            String missing = "";
            if (discount == null) {
                missing += " discount";
            }
            if (couponId == null) {
                missing += " couponId";
            }
            if (amount == null) {
                missing += " amount";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // name, usageCondition and couponType need no setter call, and they reach the
            // constructor as null when skipped.
            return new AutoValueCoupon(discount, name, couponId, usageCondition, amount, couponType);
        }
    }
}
