/*
 * Wraps the required list of MenuItem entries read from the JSON key "contents", with equality and
 * hashing taken from that list.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_ProductShopMenuStyleModel_ShopMenuData extends ProductShopMenuStyleModel.ShopMenuData {

  private final List<ProductShopMenuStyleModel.MenuItem> menus;

  /**
   * A null list throws; an empty list is accepted.
   */
  $AutoValue_ProductShopMenuStyleModel_ShopMenuData(
      List<ProductShopMenuStyleModel.MenuItem> menus) {
    if (menus == null) {
      throw new NullPointerException("Null menus");
    }
    this.menus = menus;
  }

  @SerializedName("contents")
  @Override
  public List<ProductShopMenuStyleModel.MenuItem> menus() {
    return menus;
  }

  @Override
  public String toString() {
    return "ShopMenuData{"
        + "menus=" + menus
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductShopMenuStyleModel.ShopMenuData) {
      ProductShopMenuStyleModel.ShopMenuData that = (ProductShopMenuStyleModel.ShopMenuData) o;
      // Equality is List.equals, so it depends on MenuItem.equals and on item order.
      return (this.menus.equals(that.menus()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // An empty list hashes as 1, giving 1000003 ^ 1 = 1000002.
    h ^= menus.hashCode();
    return h;
  }

}
