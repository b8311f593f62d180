/*
 * Holds one recommendation style module: module id, optional compatibility policy, index and a
 * required SimpleProductData payload, all fixed at construction. The payload is the only value
 * checked for null, so simpleProductData() can be dereferenced directly while callers must
 * null-check compatibilityPolicy(). equals and hashCode cover the same four values in the same
 * order.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("all")
abstract class $AutoValue_ProductShopRecommendStyleModel extends ProductShopRecommendStyleModel {

  private final int moduleId;
  private final ProductStyleModel.CompatibilityPolicy compatibilityPolicy;
  private final int index;
  private final SimpleProductData simpleProductData;

  $AutoValue_ProductShopRecommendStyleModel(
      int moduleId,
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy,
      int index,
      SimpleProductData simpleProductData) {
    this.moduleId = moduleId;
    this.compatibilityPolicy = compatibilityPolicy;
    this.index = index;
    // Fails at construction with a NullPointerException that names the field, rather than later
    // inside equals or hashCode.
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
    return "ProductShopRecommendStyleModel{"
        + "moduleId=" + moduleId
        + ", compatibilityPolicy=" + compatibilityPolicy
        + ", index=" + index
        + ", simpleProductData=" + simpleProductData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductShopRecommendStyleModel) {
      ProductShopRecommendStyleModel that = (ProductShopRecommendStyleModel) o;
      // Accepts any ProductShopRecommendStyleModel, comparing ints directly and the policy with a
      // null-safe check: two null policies match, and a null policy never matches a set one.
      return ((this.moduleId == that.moduleId()))
           && ((this.compatibilityPolicy == null) ? (that.compatibilityPolicy() == null) : this.compatibilityPolicy.equals(that.compatibilityPolicy()))
           && ((this.index == that.index()))
           && ((this.simpleProductData.equals(that.simpleProductData())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Ints are XORed in unchanged; with moduleId 0, index 0 and a null policy those steps only
    // multiply, so the payload hash still decides the result.
    h *= 1000003;
    h ^= this.moduleId;
    h *= 1000003;
    h ^= (compatibilityPolicy == null) ? 0 : this.compatibilityPolicy.hashCode();
    h *= 1000003;
    h ^= this.index;
    h *= 1000003;
    h ^= this.simpleProductData.hashCode();
    return h;
  }

}
