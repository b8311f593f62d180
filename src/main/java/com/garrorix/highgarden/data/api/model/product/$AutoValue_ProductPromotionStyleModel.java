/*
 * Immutable value for a styled promotion module on the detail page. It holds a module id, an
 * optional compatibility policy, a position index and the required promotion data. Gson maps these
 * to "id", "compatibility_policy", "index" and "data". Because the constructor rejects null
 * promotion data, equals and hashCode use it without a check, and the policy may be null.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;

/**
 * 详情页样式化的 促销 model
 */
abstract class $AutoValue_ProductPromotionStyleModel extends ProductPromotionStyleModel {

  private final int moduleId;

  private final ProductStyleModel.CompatibilityPolicy compatibilityPolicy;

  private final int index;

  private final ProductPromotionStyleModel.ProductPromotionData productPromotionData;

  $AutoValue_ProductPromotionStyleModel(
      int moduleId,
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy,
      int index,
      ProductPromotionStyleModel.ProductPromotionData productPromotionData) {
    this.moduleId = moduleId;
    // compatibilityPolicy is stored even when null.
    this.compatibilityPolicy = compatibilityPolicy;
    this.index = index;
    // Only the data object is rejected when null; moduleId and index take any int.
    if (productPromotionData == null) {
      throw new NullPointerException("Null productPromotionData");
    }
    this.productPromotionData = productPromotionData;
  }

  @SerializedName("id")
  @Override
  public int moduleId() {
    return moduleId;
  }

  @SerializedName("compatibility_policy")
  @Override
  public ProductStyleModel.CompatibilityPolicy compatibilityPolicy() {
    return compatibilityPolicy;
  }

  @SerializedName("index")
  @Override
  public int index() {
    return index;
  }

  @SerializedName("data")
  @Override
  public ProductPromotionStyleModel.ProductPromotionData productPromotionData() {
    return productPromotionData;
  }

  @Override
  public String toString() {
    return "ProductPromotionStyleModel{"
        + "moduleId=" + moduleId
        + ", compatibilityPolicy=" + compatibilityPolicy
        + ", index=" + index
        + ", productPromotionData=" + productPromotionData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductPromotionStyleModel) {
      ProductPromotionStyleModel that = (ProductPromotionStyleModel) o;
      // Equal when id, index and data match and the policies are both null or equal; any
      // ProductPromotionStyleModel implementation can match.
      return (this.moduleId == that.moduleId())
          && ((this.compatibilityPolicy == null) ? (that.compatibilityPolicy() == null) : this.compatibilityPolicy.equals(that.compatibilityPolicy()))
          && (this.index == that.index())
          && (this.productPromotionData.equals(that.productPromotionData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is multiplied in by 1000003 in declared order; a null policy adds 0.
    h *= 1000003;
    h ^= this.moduleId;
    h *= 1000003;
    h ^= (compatibilityPolicy == null) ? 0 : this.compatibilityPolicy.hashCode();
    h *= 1000003;
    h ^= this.index;
    h *= 1000003;
    h ^= this.productPromotionData.hashCode();
    return h;
  }

}
