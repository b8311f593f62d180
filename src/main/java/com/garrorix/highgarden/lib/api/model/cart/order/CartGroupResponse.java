/*
 * Top-level cart response: the promotion groups under the JSON key "groups" plus price, original
 * price and discount for the whole cart, all final and exposed by getters that return the stored
 * values.
 */
package com.garrorix.highgarden.lib.api.model.cart.order;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartGroupResponse {
  @SerializedName("groups")
  private final List<CartGroupProduct> cartProducts;
  @SerializedName("price")
  private final int price;
  @SerializedName("price_origin")
  private final int originPrice;
  @SerializedName("discount")
  private final int discount;

  /**
   * The group list is kept by reference, not copied.
   */
  public CartGroupResponse(List<CartGroupProduct> cartProducts, int price, int originPrice, int discount) {
    this.cartProducts = cartProducts;
    this.price = price;
    this.originPrice = originPrice;
    this.discount = discount;
  }

  public List<CartGroupProduct> getCartProducts() {
    return cartProducts;
  }

  public int getPrice() {
    return price;
  }

  public int getOriginPrice() {
    return originPrice;
  }

  public int getDiscount() {
    return discount;
  }
}
