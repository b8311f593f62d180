/*
 * Immutable wrapper for the list of product promotions, which carries the JSON name "promotions".
 * The list is required, and toString, equals and hashCode all rely on the list itself.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_PromotionStyleModel_Data extends PromotionStyleModel.Data {
    private final List<PromotionStyleModel.ProductItemContent> productPromotions;

    $AutoValue_PromotionStyleModel_Data(
        List<PromotionStyleModel.ProductItemContent> productPromotions) {
        // The list is stored without copying, so later changes made through another reference show
        // through productPromotions and alter hashCode.
        if (productPromotions == null) {
            throw new NullPointerException("Null productPromotions");
        }
        this.productPromotions = productPromotions;
    }

    @SerializedName(value = "promotions")
    @Override
    public List<PromotionStyleModel.ProductItemContent> productPromotions() {
        return productPromotions;
    }

    @Override
    public String toString() {
        return "Data{"
            + "productPromotions=" + productPromotions
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PromotionStyleModel.Data) {
            PromotionStyleModel.Data that = (PromotionStyleModel.Data) o;
            return (this.productPromotions.equals(that.productPromotions()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.productPromotions.hashCode();
        return h;
    }

}
