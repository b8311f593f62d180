/*
 * Immutable value for a styled product-images module on the detail page. It holds a module id, an
 * optional compatibility policy, a position index and the required image data. Gson maps these to
 * the keys "id", "compatibility_policy", "index" and "data". Because the constructor rejects null
 * image data, equals and hashCode use it directly, while the policy is treated as nullable.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;

/**
 * 详情页样式化的 商品图片 model
 */
abstract class $AutoValue_ProductImagesStyleModel extends ProductImagesStyleModel {

  private final int moduleId;

  private final ProductStyleModel.CompatibilityPolicy compatibilityPolicy;

  private final int index;

  private final ProductImagesStyleModel.ProductImagesData productImagesData;

  $AutoValue_ProductImagesStyleModel(
      int moduleId,
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy,
      int index,
      ProductImagesStyleModel.ProductImagesData productImagesData) {
    this.moduleId = moduleId;
    // compatibilityPolicy is accepted even when null.
    this.compatibilityPolicy = compatibilityPolicy;
    this.index = index;
    // Only the data object is checked; a zero or negative moduleId or index passes unchecked.
    if (productImagesData == null) {
      throw new NullPointerException("Null productImagesData");
    }
    this.productImagesData = productImagesData;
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
  public ProductImagesStyleModel.ProductImagesData productImagesData() {
    return productImagesData;
  }

  @Override
  public String toString() {
    return "ProductImagesStyleModel{"
        + "moduleId=" + moduleId
        + ", compatibilityPolicy=" + compatibilityPolicy
        + ", index=" + index
        + ", productImagesData=" + productImagesData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductImagesStyleModel) {
      ProductImagesStyleModel that = (ProductImagesStyleModel) o;
      // Two modules are equal when id, index and data match and their policies are both null or
      // equal; the instanceof test accepts any ProductImagesStyleModel implementation.
      return (this.moduleId == that.moduleId())
          && ((this.compatibilityPolicy == null) ? (that.compatibilityPolicy() == null) : this.compatibilityPolicy.equals(that.compatibilityPolicy()))
          && (this.index == that.index())
          && (this.productImagesData.equals(that.productImagesData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Fields are mixed in declared order, so reordering these steps changes hash values without
    // changing equality.
    h *= 1000003;
    h ^= this.moduleId;
    h *= 1000003;
    // A null policy adds 0 to the hash.
    h ^= (compatibilityPolicy == null) ? 0 : this.compatibilityPolicy.hashCode();
    h *= 1000003;
    h ^= this.index;
    h *= 1000003;
    h ^= this.productImagesData.hashCode();
    return h;
  }

}
