/*
 * Holds one page module: an id, an optional CompatibilityPolicy, a position index and a required
 * ShopLightSpotData payload under the key "data". equals accepts any
 * ProductShopLightSpotStyleModel and reads the other side through its accessors. hashCode mixes
 * the four fields in the order that equals checks them.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ProductShopLightSpotStyleModel extends ProductShopLightSpotStyleModel {

  private final int moduleId;
  private final ProductStyleModel.CompatibilityPolicy compatibilityPolicy;
  private final int index;
  private final ShopLightSpotData shopLightSpotData;

  $AutoValue_ProductShopLightSpotStyleModel(
      int moduleId,
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy,
      int index,
      ShopLightSpotData shopLightSpotData) {
    // Only the payload is null-checked; compatibilityPolicy may be null, and equals and hashCode
    // guard it.
    this.moduleId = moduleId;
    this.compatibilityPolicy = compatibilityPolicy;
    this.index = index;
    if (shopLightSpotData == null) {
      throw new NullPointerException("Null shopLightSpotData");
    }
    this.shopLightSpotData = shopLightSpotData;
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
   * The JSON key "data" carries the light-spot payload.
   */
  @SerializedName("data")
  @Override
  public ShopLightSpotData shopLightSpotData() {
    return shopLightSpotData;
  }

  @Override
  public String toString() {
    return "ProductShopLightSpotStyleModel{"
        + "moduleId=" + moduleId + ", "
        + "compatibilityPolicy=" + compatibilityPolicy + ", "
        + "index=" + index + ", "
        + "shopLightSpotData=" + shopLightSpotData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductShopLightSpotStyleModel) {
      ProductShopLightSpotStyleModel that = (ProductShopLightSpotStyleModel) o;
      // id and index are compared with ==, the policy with a null check, and the payload through
      // ShopLightSpotData.equals.
      return (this.moduleId == that.moduleId())
           && ((this.compatibilityPolicy == null) ? (that.compatibilityPolicy() == null) : this.compatibilityPolicy.equals(that.compatibilityPolicy()))
           && (this.index == that.index())
           && (this.shopLightSpotData.equals(that.shopLightSpotData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Ints go in as-is; with moduleId 0 that step adds nothing beyond the multiplication.
    h ^= moduleId;
    h *= 1000003;
    h ^= (compatibilityPolicy == null) ? 0 : compatibilityPolicy.hashCode();
    h *= 1000003;
    h ^= index;
    h *= 1000003;
    // No null guard is needed because the constructor rejects a null payload.
    h ^= shopLightSpotData.hashCode();
    return h;
  }

}
