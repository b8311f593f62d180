/*
 * Immutable description of one gift-box product, read from JSON under "product_id", "short_name",
 * "show_entity_name", "sub_product_list" and "trace_meta". It holds a long id, two required names,
 * a required list of GiftBoxSubDetail entries and an optional traceMeta string. All five fields
 * feed equals, hashCode and toString in the same order.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_ProductGiftBox_GiftBoxDetail extends ProductGiftBox.GiftBoxDetail {

  private final long productId;

  private final String shortName;

  private final String showEntityName;

  private final List<ProductGiftBox.GiftBoxSubDetail> subProducts;

  private final String traceMeta;

  $AutoValue_ProductGiftBox_GiftBoxDetail(
      long productId,
      String shortName,
      String showEntityName,
      List<ProductGiftBox.GiftBoxSubDetail> subProducts,
      String traceMeta) {
    // productId is a primitive long, so it needs no null check, and any value, including 0 or a
    // negative number, is stored as given.
    this.productId = productId;
    if (shortName == null) {
      throw new NullPointerException("Null shortName");
    }
    this.shortName = shortName;
    if (showEntityName == null) {
      throw new NullPointerException("Null showEntityName");
    }
    this.showEntityName = showEntityName;
    // The sub-product list must be present, though it may be empty. The list reference is stored
    // directly.
    if (subProducts == null) {
      throw new NullPointerException("Null subProducts");
    }
    this.subProducts = subProducts;
    // traceMeta is optional, and a null value is handled in equals and hashCode.
    this.traceMeta = traceMeta;
  }

  @SerializedName(value = "product_id")
  @Override
  public long productId() {
    return productId;
  }

  @SerializedName(value = "short_name")
  @Override
  public String shortName() {
    return shortName;
  }

  @SerializedName(value = "show_entity_name")
  @Override
  public String showEntityName() {
    return showEntityName;
  }

  @SerializedName(value = "sub_product_list")
  @Override
  public List<ProductGiftBox.GiftBoxSubDetail> subProducts() {
    return subProducts;
  }

  @SerializedName(value = "trace_meta")
  @Override
  public String traceMeta() {
    return traceMeta;
  }

  @Override
  public String toString() {
    return "GiftBoxDetail{"
        + "productId=" + productId + ", "
        + "shortName=" + shortName + ", "
        + "showEntityName=" + showEntityName + ", "
        + "subProducts=" + subProducts + ", "
        + "traceMeta=" + traceMeta
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductGiftBox.GiftBoxDetail) {
      ProductGiftBox.GiftBoxDetail that = (ProductGiftBox.GiftBoxDetail) o;
      // The long id compares with ==, the names and list with equals, and traceMeta with
      // null-aware equality.
      return (this.productId == that.productId())
           && (this.shortName.equals(that.shortName()))
           && (this.showEntityName.equals(that.showEntityName()))
           && (this.subProducts.equals(that.subProducts()))
           && ((this.traceMeta == null) ? (that.traceMeta() == null) : this.traceMeta.equals(that.traceMeta()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit id into 32 bits by XOR-ing its high and low halves. For productId
    // 4294967303 (2^32 + 7), the high half is 1 and the low half is 7, so the contribution is 1 ^
    // 7 = 6.
    h ^= (int) ((productId >>> 32) ^ productId);
    h *= 1000003;
    h ^= shortName.hashCode();
    h *= 1000003;
    h ^= showEntityName.hashCode();
    h *= 1000003;
    h ^= subProducts.hashCode();
    h *= 1000003;
    // A null traceMeta adds 0, which matches equals treating two nulls as equal.
    h ^= (traceMeta == null) ? 0 : traceMeta.hashCode();
    return h;
  }

}
