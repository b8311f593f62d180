/*
 * Holds one tips style module: module id, optional compatibility policy, index and a required
 * TipsData payload, with value-based equality. The constructor is the only place the fields are
 * set, and it refuses a null payload, so every instance carries tips data.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("all")
abstract class $AutoValue_ProductShopTipsStyleModel extends ProductShopTipsStyleModel {

  private final int moduleId;
  private final ProductStyleModel.CompatibilityPolicy compatibilityPolicy;
  private final int index;
  private final TipsData tipsData;

  $AutoValue_ProductShopTipsStyleModel(
      int moduleId,
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy,
      int index,
      TipsData tipsData) {
    this.moduleId = moduleId;
    this.compatibilityPolicy = compatibilityPolicy;
    this.index = index;
    // A missing payload throws here instead of surfacing later as a NullPointerException inside
    // equals, hashCode or a caller.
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
    return "ProductShopTipsStyleModel{"
        + "moduleId=" + moduleId
        + ", compatibilityPolicy=" + compatibilityPolicy
        + ", index=" + index
        + ", tipsData=" + tipsData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductShopTipsStyleModel) {
      ProductShopTipsStyleModel that = (ProductShopTipsStyleModel) o;
      // Two modules with the same id and index but different tips data are not equal; all four
      // values must match.
      return ((this.moduleId == that.moduleId()))
           && ((this.compatibilityPolicy == null) ? (that.compatibilityPolicy() == null) : this.compatibilityPolicy.equals(that.compatibilityPolicy()))
           && ((this.index == that.index()))
           && ((this.tipsData.equals(that.tipsData())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // The 1000003 multiplier runs before every field, so swapping the order of the XOR lines would
    // change the hash of the same values.
    h *= 1000003;
    h ^= this.moduleId;
    h *= 1000003;
    h ^= (compatibilityPolicy == null) ? 0 : this.compatibilityPolicy.hashCode();
    h *= 1000003;
    h ^= this.index;
    h *= 1000003;
    h ^= this.tipsData.hashCode();
    return h;
  }

}
