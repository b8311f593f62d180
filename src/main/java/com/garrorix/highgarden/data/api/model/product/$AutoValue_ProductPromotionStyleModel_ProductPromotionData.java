/*
 * Wraps the required list of promotion items read from the "promotions" key. Equality and hashing
 * delegate to the list, so two instances match only when they hold equal ProductItemContent
 * entries in the same order.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_ProductPromotionStyleModel_ProductPromotionData
    extends ProductPromotionStyleModel.ProductPromotionData {

  private final List<ProductItemContent> productPromotions;

  $AutoValue_ProductPromotionStyleModel_ProductPromotionData(
      List<ProductItemContent> productPromotions) {
    // A null list fails at construction, while an empty list is accepted and means no promotions.
    if (productPromotions == null) {
      throw new NullPointerException("Null productPromotions");
    }
    this.productPromotions = productPromotions;
  }

  @SerializedName("promotions")
  @Override
  public List<ProductItemContent> productPromotions() {
    return productPromotions;
  }

  @Override
  public String toString() {
    return "ProductPromotionData{"
        + "productPromotions=" + productPromotions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductPromotionStyleModel.ProductPromotionData) {
      ProductPromotionStyleModel.ProductPromotionData that = (ProductPromotionStyleModel.ProductPromotionData) o;
      return (this.productPromotions.equals(that.productPromotions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The hash is 1000003 XOR the list's hash, so it changes if the stored list is later modified.
    h ^= this.productPromotions.hashCode();
    return h;
  }

}
