/*
 * Immutable pairing of a CartProduct, read from "product_info", with a GiftBoxInfo, read from
 * "gift_info". Both parts are required, and together they define equality, hashing and the text
 * form.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.cart.CartProduct;

abstract class $AutoValue_ProductGiftBox extends ProductGiftBox {

  private final CartProduct cartProduct;

  private final ProductGiftBox.GiftBoxInfo giftInfo;

  $AutoValue_ProductGiftBox(
      CartProduct cartProduct,
      ProductGiftBox.GiftBoxInfo giftInfo) {
    // Each part is checked in turn. A null cartProduct fails before giftInfo is examined, so the
    // message always names the first missing part.
    if (cartProduct == null) {
      throw new NullPointerException("Null cartProduct");
    }
    this.cartProduct = cartProduct;
    if (giftInfo == null) {
      throw new NullPointerException("Null giftInfo");
    }
    this.giftInfo = giftInfo;
  }

  @SerializedName(value = "product_info")
  @Override
  public CartProduct cartProduct() {
    return cartProduct;
  }

  @SerializedName(value = "gift_info")
  @Override
  public ProductGiftBox.GiftBoxInfo giftInfo() {
    return giftInfo;
  }

  @Override
  public String toString() {
    return "ProductGiftBox{"
        + "cartProduct=" + cartProduct + ", "
        + "giftInfo=" + giftInfo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Two gift boxes are equal only when both the cart product and the gift info are equal by
    // their own equals.
    if (o instanceof ProductGiftBox) {
      ProductGiftBox that = (ProductGiftBox) o;
      return (this.cartProduct.equals(that.cartProduct()))
           && (this.giftInfo.equals(that.giftInfo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With two fields, h ends as ((1000003 ^ cartHash) * 1000003) ^ giftHash.
    int h = 1;
    h *= 1000003;
    h ^= cartProduct.hashCode();
    h *= 1000003;
    h ^= giftInfo.hashCode();
    return h;
  }

}
