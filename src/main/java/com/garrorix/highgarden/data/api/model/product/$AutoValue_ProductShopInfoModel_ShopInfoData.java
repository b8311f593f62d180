/*
 * Holds a shop info payload in which icon, title and enjoyUrl are required strings and tag, desc
 * and products may be null. equals and hashCode compare the required fields directly and the
 * optional ones with a null check, and the product list is compared with List.equals, so element
 * order matters.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.shop.ShopDetail;

import java.util.List;

abstract class $AutoValue_ProductShopInfoModel_ShopInfoData extends ProductShopInfoModel.ShopInfoData {

  private final String icon;
  private final String title;
  private final String tag;
  private final String desc;
  private final List<ShopDetail.ShopProduct> products;
  private final String enjoyUrl;

  /**
   * The required strings are checked in parameter order, so if icon and title are both null the
   * message is "Null icon".
   */
  $AutoValue_ProductShopInfoModel_ShopInfoData(
      String icon,
      String title,
      String tag,
      String desc,
      List<ShopDetail.ShopProduct> products,
      String enjoyUrl) {
    if (icon == null) {
      throw new NullPointerException("Null icon");
    }
    this.icon = icon;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.tag = tag;
    this.desc = desc;
    // products may be null, and null is kept apart from an empty list: equals treats null and an
    // empty list as different.
    this.products = products;
    if (enjoyUrl == null) {
      throw new NullPointerException("Null enjoyUrl");
    }
    this.enjoyUrl = enjoyUrl;
  }

  @SerializedName("icon")
  @Override
  public String icon() {
    return icon;
  }

  @SerializedName("title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName("tag")
  @Override
  public String tag() {
    return tag;
  }

  @SerializedName("desc")
  @Override
  public String desc() {
    return desc;
  }

  @SerializedName("products")
  @Override
  public List<ShopDetail.ShopProduct> products() {
    return products;
  }

  /**
   * enjoyUrl is required even though it comes last in the JSON key order.
   */
  @SerializedName("enjoy_url")
  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @Override
  public String toString() {
    return "ShopInfoData{"
        + "icon=" + icon + ", "
        + "title=" + title + ", "
        + "tag=" + tag + ", "
        + "desc=" + desc + ", "
        + "products=" + products + ", "
        + "enjoyUrl=" + enjoyUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductShopInfoModel.ShopInfoData) {
      ProductShopInfoModel.ShopInfoData that = (ProductShopInfoModel.ShopInfoData) o;
      // icon, title and enjoyUrl are compared without a null guard because the constructor
      // guarantees them.
      return (this.icon.equals(that.icon()))
           && (this.title.equals(that.title()))
           && ((this.tag == null) ? (that.tag() == null) : this.tag.equals(that.tag()))
           && ((this.desc == null) ? (that.desc() == null) : this.desc.equals(that.desc()))
           && ((this.products == null) ? (that.products() == null) : this.products.equals(that.products()))
           && (this.enjoyUrl.equals(that.enjoyUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= icon.hashCode();
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= (tag == null) ? 0 : tag.hashCode();
    h *= 1000003;
    h ^= (desc == null) ? 0 : desc.hashCode();
    h *= 1000003;
    // A null list contributes 0, while an empty list contributes 1, which is List.hashCode for no
    // elements, so the two hash differently.
    h ^= (products == null) ? 0 : products.hashCode();
    h *= 1000003;
    h ^= enjoyUrl.hashCode();
    return h;
  }

}
