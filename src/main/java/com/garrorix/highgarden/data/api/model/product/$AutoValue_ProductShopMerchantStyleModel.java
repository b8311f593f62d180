/*
 * Holds one immutable shop-merchant style module: a module id, an optional compatibility policy, a
 * position index and a required merchant payload, each exposed through a read-only accessor. The
 * constructor rejects a null payload, so shopMerchantData() never returns null, while
 * compatibilityPolicy() may. equals and hashCode read the same four values, so equal objects
 * always have equal hashes when used as keys or in sets.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("all")
abstract class $AutoValue_ProductShopMerchantStyleModel extends ProductShopMerchantStyleModel {

  private final int moduleId;
  private final ProductStyleModel.CompatibilityPolicy compatibilityPolicy;
  private final int index;
  private final ProductShopMerchantStyleModel.ShopMerchantData shopMerchantData;

  $AutoValue_ProductShopMerchantStyleModel(
      int moduleId,
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy,
      int index,
      ProductShopMerchantStyleModel.ShopMerchantData shopMerchantData) {
    this.moduleId = moduleId;
    this.compatibilityPolicy = compatibilityPolicy;
    this.index = index;
    // Only the payload is checked; a null policy is accepted and later handled by the null-aware
    // branches in equals and hashCode.
    if (shopMerchantData == null) {
      throw new NullPointerException("Null shopMerchantData");
    }
    this.shopMerchantData = shopMerchantData;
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
  public ProductShopMerchantStyleModel.ShopMerchantData shopMerchantData() {
    return shopMerchantData;
  }

  @Override
  public String toString() {
    return "ProductShopMerchantStyleModel{"
        + "moduleId=" + moduleId
        + ", compatibilityPolicy=" + compatibilityPolicy
        + ", index=" + index
        + ", shopMerchantData=" + shopMerchantData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductShopMerchantStyleModel) {
      ProductShopMerchantStyleModel that = (ProductShopMerchantStyleModel) o;
      // Compares through the other object's accessors, so any ProductShopMerchantStyleModel with
      // the same four values is equal, whatever its concrete class.
      return ((this.moduleId == that.moduleId()))
           && ((this.compatibilityPolicy == null) ? (that.compatibilityPolicy() == null) : this.compatibilityPolicy.equals(that.compatibilityPolicy()))
           && ((this.index == that.index()))
           && ((this.shopMerchantData.equals(that.shopMerchantData())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field folds in as h = (h * 1000003) ^ value; for moduleId 7 the first step gives
    // 1000003 ^ 7 = 1000004, and later products that pass int range wrap silently.
    h *= 1000003;
    h ^= this.moduleId;
    h *= 1000003;
    h ^= (compatibilityPolicy == null) ? 0 : this.compatibilityPolicy.hashCode();
    h *= 1000003;
    h ^= this.index;
    h *= 1000003;
    h ^= this.shopMerchantData.hashCode();
    return h;
  }

}
