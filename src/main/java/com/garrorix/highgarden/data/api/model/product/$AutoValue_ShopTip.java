/*
 * Holds a tip as an optional subtitle plus a required text, and gives value equality, hashing and
 * a readable string over those two values.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ShopTip extends ShopTip {

  private final String subTitle;
  private final String text;

  $AutoValue_ShopTip(String subTitle, String text) {
    this.subTitle = subTitle;
    // text must be non-null, so equals and hashCode below use it without a check; subTitle may
    // stay null.
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
  }

  @SerializedName(value = "sub_title")
  @Override
  public String subTitle() {
    return subTitle;
  }

  @SerializedName(value = "text")
  @Override
  public String text() {
    return text;
  }

  @Override
  public String toString() {
    return "ShopTip{"
        + "subTitle=" + subTitle + ", "
        + "text=" + text
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ShopTip) {
      ShopTip that = (ShopTip) o;
      return ((this.subTitle == null) ? (that.subTitle() == null) : this.subTitle.equals(that.subTitle()))
           && (this.text.equals(that.text()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003, then XORs in a field hash, with null counting as 0. For
    // example, a null subTitle and text "a" give 1000003, then -721379959 after int wrap, then
    // -721379864.
    int h = 1;
    h *= 1000003;
    h ^= (subTitle == null) ? 0 : subTitle.hashCode();
    h *= 1000003;
    h ^= text.hashCode();
    return h;
  }

}
