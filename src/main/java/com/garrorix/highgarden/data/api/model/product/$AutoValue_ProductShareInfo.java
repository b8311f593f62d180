/*
 * Immutable share details for a product: a subtitle from "sub_title" and a text from "text". Both
 * are optional and may be null. No field is checked at construction, so equality and hashing
 * handle null on both fields.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;

/**
 * 商品的分享信息
 */
abstract class $AutoValue_ProductShareInfo extends ProductShareInfo {

  private final String subTitle;

  private final String text;

  $AutoValue_ProductShareInfo(
      String subTitle,
      String text) {
    // Both values are stored as given, null included.
    this.subTitle = subTitle;
    this.text = text;
  }

  @SerializedName("sub_title")
  @Override
  public String subTitle() {
    return subTitle;
  }

  @SerializedName("text")
  @Override
  public String text() {
    return text;
  }

  @Override
  public String toString() {
    return "ProductShareInfo{"
        + "subTitle=" + subTitle
        + ", text=" + text
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductShareInfo) {
      ProductShareInfo that = (ProductShareInfo) o;
      // A null field matches only a null on the other object; otherwise String.equals decides.
      return ((this.subTitle == null) ? (that.subTitle() == null) : this.subTitle.equals(that.subTitle()))
          && ((this.text == null) ? (that.text() == null) : this.text.equals(that.text()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null field adds 0, so an instance with both fields null always gets the same hash.
    h ^= (subTitle == null) ? 0 : this.subTitle.hashCode();
    h *= 1000003;
    h ^= (text == null) ? 0 : this.text.hashCode();
    return h;
  }

}
