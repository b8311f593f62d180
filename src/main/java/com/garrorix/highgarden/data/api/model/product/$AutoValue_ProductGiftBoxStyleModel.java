/*
 * Immutable value holder for a product-page module whose "data" payload is a GiftBoxData, along
 * with the shared module id, compatibility policy and index. Values are fixed at construction.
 * equals, hashCode and toString use exactly these four fields, which keeps equal instances hashing
 * alike.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ProductGiftBoxStyleModel extends ProductGiftBoxStyleModel {

  private final int moduleId;

  private final ProductStyleModel.CompatibilityPolicy compatibilityPolicy;

  private final int index;

  private final ProductGiftBoxStyleModel.GiftBoxData giftBoxData;

  $AutoValue_ProductGiftBoxStyleModel(
      int moduleId,
      ProductStyleModel.CompatibilityPolicy compatibilityPolicy,
      int index,
      ProductGiftBoxStyleModel.GiftBoxData giftBoxData) {
    this.moduleId = moduleId;
    this.compatibilityPolicy = compatibilityPolicy;
    this.index = index;
    // The payload cannot be null because equals and hashCode dereference it unguarded.
    // compatibilityPolicy is the only object field allowed to be null.
    if (giftBoxData == null) {
      throw new NullPointerException("Null giftBoxData");
    }
    this.giftBoxData = giftBoxData;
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
  public ProductGiftBoxStyleModel.GiftBoxData giftBoxData() {
    return giftBoxData;
  }

  @Override
  public String toString() {
    return "ProductGiftBoxStyleModel{"
        + "moduleId=" + moduleId + ", "
        + "compatibilityPolicy=" + compatibilityPolicy + ", "
        + "index=" + index + ", "
        + "giftBoxData=" + giftBoxData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Ints compare with ==, the policy with a null-aware equals, and the payload with its own
    // equals.
    if (o instanceof ProductGiftBoxStyleModel) {
      ProductGiftBoxStyleModel that = (ProductGiftBoxStyleModel) o;
      return (this.moduleId == that.moduleId())
           && ((this.compatibilityPolicy == null) ? (that.compatibilityPolicy() == null) : this.compatibilityPolicy.equals(that.compatibilityPolicy()))
           && (this.index == that.index())
           && (this.giftBoxData.equals(that.giftBoxData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null policy contributes 0. For example, if moduleId is 0, the second step XORs 0 into
    // 1000003 and leaves it unchanged before the next multiply.
    int h = 1;
    h *= 1000003;
    h ^= moduleId;
    h *= 1000003;
    h ^= (compatibilityPolicy == null) ? 0 : compatibilityPolicy.hashCode();
    h *= 1000003;
    h ^= index;
    h *= 1000003;
    h ^= giftBoxData.hashCode();
    return h;
  }

}
