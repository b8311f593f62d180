/*
 * Holds one page module: an id, an optional CompatibilityPolicy, a position index and a required
 * ShopInfoData payload read from the key "data". equals accepts any ProductShopInfoModel and
 * compares the fields through the other side's accessors. hashCode mixes the same four fields in
 * the same order, so two models that are equal always hash alike.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ProductShopInfoModel extends ProductShopInfoModel {

  private final int moduleId;
  private final ProductStyleModel.CompatibilityPolicy compatibilityPolicy;
  private final int index;
  private final ShopInfoData shopInfoData;

  $AutoValue_ProductShopInfoModel(
      int moduleId,
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy,
      int index,
      ShopInfoData shopInfoData) {
    // compatibilityPolicy is not checked and may be null. shopInfoData is checked after the other
    // fields are set, but the throw still stops the object from being built.
    this.moduleId = moduleId;
    this.compatibilityPolicy = compatibilityPolicy;
    this.index = index;
    if (shopInfoData == null) {
      throw new NullPointerException("Null shopInfoData");
    }
    this.shopInfoData = shopInfoData;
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
   * The payload comes from the generic key "data", not from a key named after the accessor.
   */
  @SerializedName("data")
  @Override
  public ShopInfoData shopInfoData() {
    return shopInfoData;
  }

  @Override
  public String toString() {
    return "ProductShopInfoModel{"
        + "moduleId=" + moduleId + ", "
        + "compatibilityPolicy=" + compatibilityPolicy + ", "
        + "index=" + index + ", "
        + "shopInfoData=" + shopInfoData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductShopInfoModel) {
      ProductShopInfoModel that = (ProductShopInfoModel) o;
      // The payload is compared through ShopInfoData.equals, so two modules with the same id and
      // index but different shop data are not equal.
      return (this.moduleId == that.moduleId())
           && ((this.compatibilityPolicy == null) ? (that.compatibilityPolicy() == null) : this.compatibilityPolicy.equals(that.compatibilityPolicy()))
           && (this.index == that.index())
           && (this.shopInfoData.equals(that.shopInfoData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Each int is XOR-ed in at a different multiplication step, so swapping the values of moduleId
    // and index gives a different hash.
    h ^= moduleId;
    h *= 1000003;
    h ^= (compatibilityPolicy == null) ? 0 : compatibilityPolicy.hashCode();
    h *= 1000003;
    h ^= index;
    h *= 1000003;
    // This is called without a null guard because the constructor rejects a null payload.
    h ^= shopInfoData.hashCode();
    return h;
  }

}
