/*
 * Immutable PriceData implementation that holds five int amounts and a local flag, with equals and
 * hashCode over all six. Its nested Builder gathers the values through chained setters. Once all
 * six are set, the Builder constructs a FeeSummary from them.
 */
package com.garrorix.highgarden.ui.order.model;

import com.google.gson.annotations.SerializedName;

/**
 * Immutable price summary. Every property is a primitive; the builder requires all six.
 */
abstract class PriceDataValue extends PriceData {

    /**
     * The amounts are plain ints, and this class does not fix their unit.
     */
    private final int postage;
    private final int promotionDiscount;
    private final int couponDiscount;
    private final int totalFee;
    private final boolean local;
    private final int productFee;

    /**
     * Primitives cannot be null, so the constructor has nothing to validate; the builder enforces
     * completeness instead.
     */
    PriceDataValue(int postage, int promotionDiscount, int couponDiscount, int totalFee, boolean local, int productFee) {
        this.postage = postage;
        this.promotionDiscount = promotionDiscount;
        this.couponDiscount = couponDiscount;
        this.totalFee = totalFee;
        this.local = local;
        this.productFee = productFee;
    }

    @SerializedName("postage")
    @Override
    public int getPostage() {
        return postage;
    }

    @SerializedName("promotion_discount")
    @Override
    public int getPromotionDiscount() {
        return promotionDiscount;
    }

    @SerializedName("coupon_discount")
    @Override
    public int getCouponDiscount() {
        return couponDiscount;
    }

    @SerializedName("total_fee")
    @Override
    public int getTotalFee() {
        return totalFee;
    }

    @SerializedName("local")
    @Override
    public boolean isLocal() {
        return local;
    }

    @SerializedName("product_fee")
    @Override
    public int getProductFee() {
        return productFee;
    }

    @Override
    public String toString() {
        return "PriceData{"
                + "postage=" + postage + ", "
                + "promotionDiscount=" + promotionDiscount + ", "
                + "couponDiscount=" + couponDiscount + ", "
                + "totalFee=" + totalFee + ", "
                + "local=" + local + ", "
                + "productFee=" + productFee
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Comparison goes through the PriceData getters, so any PriceData with the same six values
        // is equal, whatever its class.
        if (o instanceof PriceData) {
            PriceData that = (PriceData) o;
            // Every field is primitive, so plain == is enough and no null handling is needed.
            return (this.postage == that.getPostage())
                    && (this.promotionDiscount == that.getPromotionDiscount())
                    && (this.couponDiscount == that.getCouponDiscount())
                    && (this.totalFee == that.getTotalFee())
                    && (this.local == that.isLocal())
                    && (this.productFee == that.getProductFee());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in after a multiply by 1000003, and overflow wraps. With postage 0,
        // the first two steps leave 1000003.
        int h = 1;
        h *= 1000003;
        h ^= postage;
        h *= 1000003;
        h ^= promotionDiscount;
        h *= 1000003;
        h ^= couponDiscount;
        h *= 1000003;
        h ^= totalFee;
        h *= 1000003;
        // The flag maps to 1231 or 1237, the same values that Boolean.hashCode uses.
        h ^= local ? 1231 : 1237;
        h *= 1000003;
        h ^= productFee;
        return h;
    }

    /**
     * Each property is boxed so that null means "not set yet". An int field would start at 0, and
     * a forgotten setter would go unnoticed.
     */
    static final class Builder extends PriceData.PriceDataBuilder {
        private Integer postage;
        private Integer promotionDiscount;
        private Integer couponDiscount;
        private Integer totalFee;
        private Boolean local;
        private Integer productFee;

        /**
         * Setters return the builder for chaining and may be called more than once, in which case
         * the last value wins.
         */
        @Override
        public PriceData.PriceDataBuilder setPostage(int postage) {
            this.postage = postage;
            return this;
        }

        @Override
        public PriceData.PriceDataBuilder setPromotionDiscount(int promotionDiscount) {
            this.promotionDiscount = promotionDiscount;
            return this;
        }

        @Override
        public PriceData.PriceDataBuilder setCouponDiscount(int couponDiscount) {
            this.couponDiscount = couponDiscount;
            return this;
        }

        @Override
        public PriceData.PriceDataBuilder setTotalFee(int totalFee) {
            this.totalFee = totalFee;
            return this;
        }

        /**
         * The value is autoboxed into the Boolean field, so after this call local counts as set
         * even when it is false.
         */
        @Override
        public PriceData.PriceDataBuilder setLocal(boolean local) {
            this.local = local;
            return this;
        }

        @Override
        public PriceData.PriceDataBuilder setProductFee(int productFee) {
            this.productFee = productFee;
            return this;
        }

        @Override
        public PriceData build() {
            // A new builder with nothing set fails with "Missing required properties: postage
            // promotionDiscount couponDiscount totalFee local productFee", listing the names in
            // the order they are checked.
            String missing = "";
            if (postage == null) {
                missing += " postage";
            }
            if (promotionDiscount == null) {
                missing += " promotionDiscount";
            }
            if (couponDiscount == null) {
                missing += " couponDiscount";
            }
            if (totalFee == null) {
                missing += " totalFee";
            }
            if (local == null) {
                missing += " local";
            }
            if (productFee == null) {
                missing += " productFee";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing here cannot throw, because the checks above ensure that every field is
            // non-null.
            return new FeeSummary(postage, promotionDiscount, couponDiscount, totalFee, local, productFee);
        }
    }
}
