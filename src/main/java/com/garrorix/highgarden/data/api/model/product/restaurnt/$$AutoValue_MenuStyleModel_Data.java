/*
 * Wraps the required menus list of a MenuStyleModel. It rejects null at construction and compares
 * instances by list equality.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_MenuStyleModel_Data extends MenuStyleModel.Data {

  private final List<MenuStyleModel.MenuItem> menus;

  $$AutoValue_MenuStyleModel_Data(
      List<MenuStyleModel.MenuItem> menus) {
    if (menus == null) {
      throw new NullPointerException("Null menus");
    }
    this.menus = menus;
  }

  @SerializedName("menus")
  @Override
  public List<MenuStyleModel.MenuItem> menus() {
    // Returns the list given to the constructor, not a copy.
    return menus;
  }

  @Override
  public String toString() {
    return "Data{"
        + "menus=" + menus
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MenuStyleModel.Data) {
      MenuStyleModel.Data that = (MenuStyleModel.Data) o;
      return (this.menus.equals(that.menus()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With an empty menus list, List.hashCode is 1, so h becomes 1 * 1000003 = 1000003 and then
    // 1000003 ^ 1 = 1000002.
    int h = 1;
    h *= 1000003;
    h ^= this.menus.hashCode();
    return h;
  }

}
