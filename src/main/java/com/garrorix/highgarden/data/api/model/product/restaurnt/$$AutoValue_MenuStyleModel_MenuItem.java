/*
 * Holds one menu entry: an optional subTitle and a required contents list read from the JSON key
 * text. The constructor accepts a null subTitle but throws for null contents. For that reason
 * equals and hashCode check subTitle for null and call contents directly.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_MenuStyleModel_MenuItem extends MenuStyleModel.MenuItem {

  private final String subTitle;
  private final List<String> contents;

  $$AutoValue_MenuStyleModel_MenuItem(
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
    if (o instanceof MenuStyleModel.MenuItem) {
      MenuStyleModel.MenuItem that = (MenuStyleModel.MenuItem) o;
      return ((this.subTitle == null) ? (that.subTitle() == null) : this.subTitle.equals(that.subTitle()))
           && (this.contents.equals(that.contents()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // With a null subTitle and empty contents: 1000003 ^ 0 = 1000003. Multiplying by 1000003
    // overflows int to -721379959, and XOR with the empty list's hash of 1 gives -721379960.
    h ^= (subTitle == null) ? 0 : this.subTitle.hashCode();
    h *= 1000003;
    h ^= this.contents.hashCode();
    return h;
  }

}
