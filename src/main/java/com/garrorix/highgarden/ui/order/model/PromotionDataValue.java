/*
 * Value object for a promotion: an int discount, the promotion_list strings and an enabled flag,
 * with JSON names on the getters. Fields are set once in the constructor. equals accepts any
 * PromotionData and compares all three through its getters, and hashCode mixes the same three in
 * the same order, which keeps the two consistent. A later change to the list passed in shows up in
 * equals, hashCode and toString of this object.
 */
package com.garrorix.highgarden.ui.order.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Immutable promotion payload. promotionList is required and is stored by reference. Equality
 * compares the list by content.
 */
abstract class PromotionDataValue extends PromotionData {

    private final int discount;
    private final List<String> promotionList;
    private final boolean enabled;

    /**
     * Discount has no check, so zero and negative values are kept as given.
     */
    PromotionDataValue(int discount, List<String> promotionList, boolean enabled) {
        this.discount = discount;
        // Rejecting null lets equals and hashCode call the list's methods directly. An empty list
        // is accepted.
        if (promotionList == null) {
            throw new NullPointerException("Null promotionList");
        }
        this.promotionList = promotionList;
        this.enabled = enabled;
    }

    @SerializedName("discount")
    @Override
    public int getDiscount() {
        return discount;
    }

    @SerializedName("promotion_list")
    @Override
    public List<String> getPromotionList() {
        return promotionList;
    }

    @SerializedName("enabled")
    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public String toString() {
        return "PromotionData{"
                + "discount=" + discount + ", "
                + "promotionList=" + promotionList + ", "
                + "enabled=" + enabled
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PromotionData) {
            PromotionData that = (PromotionData) o;
            // Discount and enabled compare as primitives. The list uses List.equals, which
            // compares elements pairwise in order, so the same promotions in another order do not
            // match.
            return (this.discount == that.getDiscount())
                    && (this.promotionList.equals(that.getPromotionList()))
                    && (this.enabled == that.isEnabled());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // The int is XORed in unchanged, so a discount of 0 leaves h at 1000003 after this step.
        h ^= discount;
        h *= 1000003;
        h ^= promotionList.hashCode();
        h *= 1000003;
        // Booleans hash to 1231 or 1237, the same values Boolean.hashCode returns.
        h ^= enabled ? 1231 : 1237;
        return h;
    }

}
