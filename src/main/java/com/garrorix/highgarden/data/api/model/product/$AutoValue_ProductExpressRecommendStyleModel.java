/*
 * Immutable value holder for a product-page module whose "data" payload is a SimpleProductData,
 * next to the shared module id, compatibility policy and index. All fields are set once in the
 * constructor. Equality, hashing and the text form all use the same four fields.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ProductExpressRecommendStyleModel extends ProductExpressRecommendStyleModel {

  private final int moduleId;

  private final ProductStyleModel.CompatibilityPolicy compatibilityPolicy;

  private final int index;

  private final SimpleProductData simpleProductData;

  $AutoValue_ProductExpressRecommendStyleModel(
      int moduleId,
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy,
      int index,
      SimpleProductData simpleProductData) {
    this.moduleId = moduleId;
    this.compatibilityPolicy = compatibilityPolicy;
    this.index = index;
    // Rejecting a null payload keeps equals and hashCode from failing later, since both call
    // simpleProductData without a guard.
    if (simpleProductData == null) {
      throw new NullPointerException("Null simpleProductData");
    }
    this.simpleProductData = simpleProductData;
  }

  @SerializedName(value = "id")
  @Override
  public int moduleId() {
    return moduleId;
  }

  @SerializedName(value = "compatibility_policy")
  @Override
  public ProductStyleModel.CompatibilityPolicy compatibilityPolicy() {
    return compatibilityPolicy;
  }

  @SerializedName(value = "index")
  @Override
  public int index() {
    return index;
  }

  @SerializedName(value = "data")
  @Override
  public SimpleProductData simpleProductData() {
    return simpleProductData;
  }

  @Override
  public String toString() {
    return "ProductExpressRecommendStyleModel{"
        + "moduleId=" + moduleId + ", "
        + "compatibilityPolicy=" + compatibilityPolicy + ", "
        + "index=" + index + ", "
        + "simpleProductData=" + simpleProductData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A null compatibilityPolicy matches only another null. Every other field must be equal by ==
    // or equals.
    if (o instanceof ProductExpressRecommendStyleModel) {
      ProductExpressRecommendStyleModel that = (ProductExpressRecommendStyleModel) o;
      return (this.moduleId == that.moduleId())
           && ((this.compatibilityPolicy == null) ? (that.compatibilityPolicy() == null) : this.compatibilityPolicy.equals(that.compatibilityPolicy()))
           && (this.index == that.index())
           && (this.simpleProductData.equals(that.simpleProductData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // h starts at 1 and, for each field, is multiplied by 1000003 and XOR-ed with that field's
    // hash. A null policy contributes 0, which matches the null case in equals.
    int h = 1;
    h *= 1000003;
    h ^= moduleId;
    h *= 1000003;
    h ^= (compatibilityPolicy == null) ? 0 : compatibilityPolicy.hashCode();
    h *= 1000003;
    h ^= index;
    h *= 1000003;
    h ^= simpleProductData.hashCode();
    return h;
  }

}
