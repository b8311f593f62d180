/*
 * Holds one promotion group of a cart as parsed from JSON by Gson: the products in the group, the
 * promotion type and link, display titles, and the group's price, original price and discount as
 * ints. All fields are final and set once in the constructor, and the getters return the stored
 * references, so the product list is shared with whoever built or reads the object.
 */
package com.garrorix.highgarden.lib.api.model.cart.order;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.lib.api.model.cart.PromotionLink;
import com.garrorix.highgarden.lib.api.model.cart.PromotionType;

import java.util.List;

public class CartGroupProduct {
  /**
   * Kept as the same list reference passed in, so changes made through getProducts() show up in
   * this object.
   */
  @SerializedName("products")
  private final List<CartProduct> products;
  @SerializedName("type")
  private final PromotionType type;
  @SerializedName("price")
  private final int price;
  @SerializedName("title")
  private final String title;
  @SerializedName("price_origin")
  private final int originPrice;
  @SerializedName("discount")
  private final int discount;
  @SerializedName("title_order")
  private final String titleOrder; // 凑单提示语
  @SerializedName("title_tag")
  private final String titleTag; // 活动
  @SerializedName("link")
  private final PromotionLink link;

  /**
   * Stores each argument as given, with no null or range checks.
   */
  public CartGroupProduct(
      List<CartProduct> products,
      PromotionType type,
      int price, String title, int originPrice, int discount,
      String titleOrder, String titleTag, PromotionLink link) {
    this.products = products;
    this.type = type;
    this.price = price;
    this.title = title;
    this.originPrice = originPrice;
    this.discount = discount;
    this.titleOrder = titleOrder;
    this.titleTag = titleTag;
    this.link = link;
  }

  public List<CartProduct> getProducts() {
    return products;
  }

  public PromotionType getType() {
    return type;
  }

  public int getPrice() {
    return price;
  }

  public String getTitle() {
    return title;
  }

  public int getOriginPrice() {
    return originPrice;
  }

  public int getDiscount() {
    return discount;
  }

  public String getTitleOrder() {
    return titleOrder;
  }

  public String getTitleTag() {
    return titleTag;
  }

  public PromotionLink getLink() {
    return link;
  }
}
