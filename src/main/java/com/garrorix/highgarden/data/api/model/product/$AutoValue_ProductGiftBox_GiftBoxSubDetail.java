/*
 * Immutable value for one sub-product inside a gift box or gift card: stock left, price, id, spec
 * text, image list, sell state and an optional trace string. The constructor rejects a null spec,
 * image list or sell state. That lets equals and hashCode call those three directly, while
 * traceMeta is the one reference field handled null-safely.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.SellState;

import java.util.List;

/**
 * 礼盒/礼卡商品的子商品信息
 */
abstract class $AutoValue_ProductGiftBox_GiftBoxSubDetail extends ProductGiftBox.GiftBoxSubDetail {

  private final int leftCount;

  private final int price;

  private final long subProductId;

  private final String spec;

  private final List<String> productImages;

  private final SellState sellState;

  private final String traceMeta;

  $AutoValue_ProductGiftBox_GiftBoxSubDetail(
      int leftCount,
      int price,
      long subProductId,
      String spec,
      List<String> productImages,
      SellState sellState,
      String traceMeta) {
    this.leftCount = leftCount;
    this.price = price;
    this.subProductId = subProductId;
    // The null checks run in parameter order, so when several arguments are null the exception
    // names the first of spec, productImages and sellState.
    if (spec == null) {
      throw new NullPointerException("Null spec");
    }
    this.spec = spec;
    if (productImages == null) {
      throw new NullPointerException("Null productImages");
    }
    // The list reference is stored as given, so later changes made through it show up in
    // productImages(), equals and hashCode.
    this.productImages = productImages;
    if (sellState == null) {
      throw new NullPointerException("Null sellState");
    }
    this.sellState = sellState;
    // traceMeta is the only reference field allowed to stay null.
    this.traceMeta = traceMeta;
  }

  @SerializedName("left_count")
  @Override
  public int leftCount() {
    return leftCount;
  }

  @SerializedName("price")
  @Override
  public int price() {
    return price;
  }

  @SerializedName("sub_product_id")
  @Override
  public long subProductId() {
    return subProductId;
  }

  @SerializedName("spec")
  @Override
  public String spec() {
    return spec;
  }

  @SerializedName("sub_product_image_list")
  @Override
  public List<String> productImages() {
    return productImages;
  }

  @SerializedName("sell_state")
  @Override
  public SellState sellState() {
    return sellState;
  }

  @SerializedName("trace_meta")
  @Override
  public String traceMeta() {
    return traceMeta;
  }

  @Override
  public String toString() {
    return "GiftBoxSubDetail{"
        + "leftCount=" + leftCount
        + ", price=" + price
        + ", subProductId=" + subProductId
        + ", spec=" + spec
        + ", productImages=" + productImages
        + ", sellState=" + sellState
        + ", traceMeta=" + traceMeta
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductGiftBox.GiftBoxSubDetail) {
      ProductGiftBox.GiftBoxSubDetail that = (ProductGiftBox.GiftBoxSubDetail) o;
      // Primitive fields are compared with == and the required references with equals; the
      // instanceof test lets any GiftBoxSubDetail implementation match.
      return (this.leftCount == that.leftCount())
          && (this.price == that.price())
          && (this.subProductId == that.subProductId())
          && (this.spec.equals(that.spec()))
          && (this.productImages.equals(that.productImages()))
          && (this.sellState.equals(that.sellState()))
          && ((this.traceMeta == null) ? (that.traceMeta() == null) : this.traceMeta.equals(that.traceMeta()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // An int field is XOR-ed in unchanged after the multiply step.
    h ^= this.leftCount;
    h *= 1000003;
    h ^= this.price;
    h *= 1000003;
    // The long id is folded to 32 bits by XOR-ing its high and low halves before the int narrowing
    // of ^=; for id 0x100000002 this gives 0x1 ^ 0x100000002 = 0x100000003, which narrows to 3.
    h ^= (this.subProductId >>> 32) ^ this.subProductId;
    h *= 1000003;
    h ^= this.spec.hashCode();
    h *= 1000003;
    h ^= this.productImages.hashCode();
    h *= 1000003;
    h ^= this.sellState.hashCode();
    h *= 1000003;
    // A null traceMeta adds 0 to the hash.
    h ^= (traceMeta == null) ? 0 : this.traceMeta.hashCode();
    return h;
  }

}
