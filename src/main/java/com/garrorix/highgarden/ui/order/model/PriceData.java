/*
 * Immutable price summary of an order: postage, promotion and coupon discounts, product fee and
 * total fee as int amounts, plus a local flag. It is read from JSON through the typeAdapter method
 * or built in code through the builder, whose setters return the builder so calls chain before
 * build.
 */
package com.garrorix.highgarden.ui.order.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class PriceData {

    @SerializedName(value = "postage")
    public abstract int getPostage();

    @SerializedName(value = "promotion_discount")
    public abstract int getPromotionDiscount();

    @SerializedName(value = "coupon_discount")
    public abstract int getCouponDiscount();

    /**
     * Taken as given from JSON or the builder; nothing here derives it from the other amounts.
     */
    @SerializedName(value = "total_fee")
    public abstract int getTotalFee();

    @SerializedName(value = "local")
    public abstract boolean isLocal();

    @SerializedName(value = "product_fee")
    public abstract int getProductFee();

    /**
     * Returns a fresh builder for code that makes a price summary without JSON.
     */
    public static PriceDataBuilder builder() {
        return new PriceDataValue.Builder();
    }

    public static TypeAdapter<PriceData> typeAdapter(Gson gson) {
        return new FeeSummary.FeeSummaryAdapter(gson);
    }

    /**
     * AutoValue requires each of the six properties to be set before build(); if any setter is
     * skipped, build throws IllegalStateException.
     */
    @AutoValue.Builder
    public abstract static class PriceDataBuilder {
        public abstract PriceDataBuilder setPostage(int postage);

        public abstract PriceDataBuilder setPromotionDiscount(int promotionDistance);

        public abstract PriceDataBuilder setCouponDiscount(int couponDiscount);

        public abstract PriceDataBuilder setTotalFee(int totalFee);

        public abstract PriceDataBuilder setLocal(boolean local);

        public abstract PriceDataBuilder setProductFee(int productFee);

        public abstract PriceData build();

    }
}
