/*
 * Holds one page module: an id, an optional CompatibilityPolicy, a position index and a required
 * ShopMenuData payload under the key "data". equals accepts any ProductShopMenuStyleModel and
 * compares through accessors, and hashCode combines the same four fields in the same order, so
 * equal values hash alike.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ProductShopMenuStyleModel extends ProductShopMenuStyleModel {

  private final int moduleId;
  private final ProductStyleModel.CompatibilityPolicy compatibilityPolicy;
  private final int index;
  private final ShopMenuData shopMenuData;

  $AutoValue_ProductShopMenuStyleModel(
      int moduleId,
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy,
      int index,
      ShopMenuData shopMenuData) {
    // compatibilityPolicy may be null; shopMenuData is required, and the throw blocks construction
    // even though the other fields are already assigned.
    this.moduleId = moduleId;
    this.compatibilityPolicy = compatibilityPolicy;
    this.index = index;
    if (shopMenuData == null) {
      throw new NullPointerException("Null shopMenuData");
    }
    this.shopMenuData = shopMenuData;
  }

  /**
   * module id
   */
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

  /**
   * The menu payload is read from the generic key "data".
   */
  @SerializedName("data")
  @Override
  public ShopMenuData shopMenuData() {
    return shopMenuData;
  }

  @Override
  public String toString() {
    return "ProductShopMenuStyleModel{"
        + "moduleId=" + moduleId + ", "
        + "compatibilityPolicy=" + compatibilityPolicy + ", "
        + "index=" + index + ", "
        + "shopMenuData=" + shopMenuData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductShopMenuStyleModel) {
      ProductShopMenuStyleModel that = (ProductShopMenuStyleModel) o;
      // The payload comparison goes through ShopMenuData.equals, which compares its menu lists in
      // order.
      return (this.moduleId == that.moduleId())
           && ((this.compatibilityPolicy == null) ? (that.compatibilityPolicy() == null) : this.compatibilityPolicy.equals(that.compatibilityPolicy()))
           && (this.index == that.index())
           && (this.shopMenuData.equals(that.shopMenuData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= moduleId;
    h *= 1000003;
    h ^= (compatibilityPolicy == null) ? 0 : compatibilityPolicy.hashCode();
    h *= 1000003;
    // index is mixed in after the policy, so modules differing only in position still hash
    // differently in most cases.
    h ^= index;
    h *= 1000003;
    // This call needs no null guard because the constructor checked the payload.
    h ^= shopMenuData.hashCode();
    return h;
  }

}
