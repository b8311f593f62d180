/*
 * Immutable value holder for a product-page module whose "data" payload is a TipsData, plus the
 * shared id, compatibility policy and index keys. Because its four fields are final, instances can
 * be shared freely, and equals and hashCode compare them by content.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ProductExpressTipsStyleModel extends ProductExpressTipsStyleModel {

  private final int moduleId;

  private final ProductStyleModel.CompatibilityPolicy compatibilityPolicy;

  private final int index;

  private final TipsData tipsData;

  $AutoValue_ProductExpressTipsStyleModel(
      int moduleId,
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy,
      int index,
      TipsData tipsData) {
    this.moduleId = moduleId;
    this.compatibilityPolicy = compatibilityPolicy;
    this.index = index;
    // TipsData is the one required field; compatibilityPolicy may be null.
    if (tipsData == null) {
      throw new NullPointerException("Null tipsData");
    }
    this.tipsData = tipsData;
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
  public TipsData tipsData() {
    return tipsData;
  }

  @Override
  public String toString() {
    return "ProductExpressTipsStyleModel{"
        + "moduleId=" + moduleId + ", "
        + "compatibilityPolicy=" + compatibilityPolicy + ", "
        + "index=" + index + ", "
        + "tipsData=" + tipsData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepting any instance of the parent type lets values built by other subclasses compare
    // equal when their fields match.
    if (o instanceof ProductExpressTipsStyleModel) {
      ProductExpressTipsStyleModel that = (ProductExpressTipsStyleModel) o;
      return (this.moduleId == that.moduleId())
           && ((this.compatibilityPolicy == null) ? (that.compatibilityPolicy() == null) : this.compatibilityPolicy.equals(that.compatibilityPolicy()))
           && (this.index == that.index())
           && (this.tipsData.equals(that.tipsData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003-then-XOR scheme as the sibling module holders, over moduleId,
    // policy (0 when null), index and tipsData, in that order.
    int h = 1;
    h *= 1000003;
    h ^= moduleId;
    h *= 1000003;
    h ^= (compatibilityPolicy == null) ? 0 : compatibilityPolicy.hashCode();
    h *= 1000003;
    h ^= index;
    h *= 1000003;
    h ^= tipsData.hashCode();
    return h;
  }

}
