/*
 * Holds a priced cart as Gson maps it from JSON: totals for the whole cart plus a list of groups.
 * Each group has its own totals, promotion type, products and display strings. Every field except
 * the recommendation list is final and set only by Gson or a constructor, so the object cannot
 * change after creation. The recommendation list is attached later through its setter. Accessors
 * are named after the fields, with no get prefix.
 */
package com.garrorix.highgarden.lib.api.model.cart;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CalcResponse {

    /**
     * Not annotated, not final and not passed to the constructor, unlike the other fields; the
     * recommedProducts(List) overload replaces it.
     */
    private List<ProductEntity> recommedProducts;

    @SerializedName("groups")
    private final List<CalcResult> results;

    @SerializedName("actual_fee")
    private final int actualFee;

    @SerializedName("total_fee")
    private final int totalFee;

    @SerializedName("promotion_discount")
    private final int discount;

    /**
     * All three totals are plain ints, so passing actualFee, totalFee and discount in the wrong
     * order still compiles.
     */
    public CalcResponse(List<CalcResult> results, int actualFee, int totalFee, int discount) {
        this.results = results;
        this.actualFee = actualFee;
        this.totalFee = totalFee;
        this.discount = discount;
    }

    public List<ProductEntity> recommedProducts() {
        return recommedProducts;
    }

    public void recommedProducts(List<ProductEntity> recommedProducts) {
        this.recommedProducts = recommedProducts;
    }

    public List<CalcResult> results() {
        return results;
    }

    public int actualFee() {
        return actualFee;
    }

    public int totalFee() {
        return totalFee;
    }

    public int discount() {
        return discount;
    }


    /**
     * One group of the priced cart. products holds the CartProduct entries in the group, and
     * promotionType is a PromotionType constant (COMMON, PROMOTION or INVALID) alongside the
     * group's own fees and title strings.
     */
    public static class CalcResult {
        @SerializedName("actual_fee")
        private final int actualFee;

        @SerializedName("total_fee")
        private final int totalFee;

        @SerializedName("products")
        private final List<CartProduct> products;

        @SerializedName("type")
        private final PromotionType promotionType;

        @SerializedName("promotion_discount")
        private final int discount;

        @SerializedName("title")
        private final String title;

        @SerializedName("title_tag")
        private final String titleTag;

        @SerializedName("title_order")
        private final String titleOrder;

        /**
         * Uses the same enjoy_url key as PromotionLink, but its text comes from link_text rather
         * than text.
         */
        @SerializedName("enjoy_url")
        private final String enjoyUrl;

        @SerializedName("link_text")
        private final String linkText;

        public CalcResult(int actualFee, int totalFee, List<CartProduct> products, PromotionType promotionType, int discount, String title, String titleTag, String titleOrder, String enjoyUrl, String linkText) {
            this.actualFee = actualFee;
            this.totalFee = totalFee;
            this.products = products;
            this.promotionType = promotionType;
            this.discount = discount;
            this.title = title;
            this.titleTag = titleTag;
            this.titleOrder = titleOrder;
            this.enjoyUrl = enjoyUrl;
            this.linkText = linkText;
        }

        public int actualFee() {
            return actualFee;
        }

        public int totalFee() {
            return totalFee;
        }

        public List<CartProduct> products() {
            return products;
        }

        public PromotionType promotionType() {
            return promotionType;
        }

        public int discount() {
            return discount;
        }

        public String title() {
            return title;
        }

        public String titleTag() {
            return titleTag;
        }

        public String titleOrder() {
            return titleOrder;
        }

        public String enjoyUrl() {
            return enjoyUrl;
        }

        public String linkText() {
            return linkText;
        }
    }

}
