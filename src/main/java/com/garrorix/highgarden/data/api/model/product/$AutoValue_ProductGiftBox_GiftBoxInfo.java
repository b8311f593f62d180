/*
 * Immutable pair of gift box details, one read from the JSON key "gift_box" and one from
 * "gift_card", and either may be null. Equality and hashing compare both fields by value, so any
 * GiftBoxInfo whose accessors return equal details counts as equal.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;

/**
 * 礼盒/礼卡商品的详情信息
 */
abstract class $AutoValue_ProductGiftBox_GiftBoxInfo extends ProductGiftBox.GiftBoxInfo {

  private final ProductGiftBox.GiftBoxDetail giftBox;

  private final ProductGiftBox.GiftBoxDetail giftCard;

  $AutoValue_ProductGiftBox_GiftBoxInfo(
      ProductGiftBox.GiftBoxDetail giftBox,
      ProductGiftBox.GiftBoxDetail giftCard) {
    this.giftBox = giftBox;
    this.giftCard = giftCard;
  }

  @SerializedName("gift_box")
  @Override
  public ProductGiftBox.GiftBoxDetail giftBox() {
    return giftBox;
  }

  @SerializedName("gift_card")
  @Override
  public ProductGiftBox.GiftBoxDetail giftCard() {
    return giftCard;
  }

  @Override
  public String toString() {
    return "GiftBoxInfo{"
        + "giftBox=" + giftBox
        + ", giftCard=" + giftCard
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductGiftBox.GiftBoxInfo) {
      ProductGiftBox.GiftBoxInfo that = (ProductGiftBox.GiftBoxInfo) o;
      // A null field matches only a null accessor on the other object; otherwise
      // GiftBoxDetail.equals decides.
      return ((this.giftBox == null) ? (that.giftBox() == null) : this.giftBox.equals(that.giftBox()))
          && ((this.giftCard == null) ? (that.giftCard() == null) : this.giftCard.equals(that.giftCard()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is mixed in by multiplying by the prime 1000003 and then XOR-ing its hash, with
    // int overflow wrapping; a null field adds 0.
    h *= 1000003;
    h ^= (giftBox == null) ? 0 : this.giftBox.hashCode();
    h *= 1000003;
    h ^= (giftCard == null) ? 0 : this.giftCard.hashCode();
    return h;
  }

}
