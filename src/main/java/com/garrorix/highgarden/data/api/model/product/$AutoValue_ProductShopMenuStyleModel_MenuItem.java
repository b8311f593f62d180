/*
 * Holds one menu entry: an optional subtitle from "sub_title" and a required list of content
 * strings from the JSON key "text".
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_ProductShopMenuStyleModel_MenuItem extends ProductShopMenuStyleModel.MenuItem {

  private final String subTitle;
  private final List<String> contents;

  /**
   * A null contents list throws, while subTitle may be null.
   */
  $AutoValue_ProductShopMenuStyleModel_MenuItem(
      String subTitle,
      List<String> contents) {
    this.subTitle = subTitle;
    if (contents == null) {
      throw new NullPointerException("Null contents");
    }
    this.contents = contents;
  }

  @SerializedName("sub_title")
  @Override
  public String subTitle() {
    return subTitle;
  }

  /**
   * The list is read from the key "text", not "contents".
   */
  @SerializedName("text")
  @Override
  public List<String> contents() {
    return contents;
  }

  @Override
  public String toString() {
    return "MenuItem{"
        + "subTitle=" + subTitle + ", "
        + "contents=" + contents
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductShopMenuStyleModel.MenuItem) {
      ProductShopMenuStyleModel.MenuItem that = (ProductShopMenuStyleModel.MenuItem) o;
      // A null subtitle equals only a null subtitle, and the contents must match in order.
      return ((this.subTitle == null) ? (that.subTitle() == null) : this.subTitle.equals(that.subTitle()))
           && (this.contents.equals(that.contents()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null subtitle contributes 0 to the hash.
    h ^= (subTitle == null) ? 0 : subTitle.hashCode();
    h *= 1000003;
    h ^= contents.hashCode();
    return h;
  }

}
