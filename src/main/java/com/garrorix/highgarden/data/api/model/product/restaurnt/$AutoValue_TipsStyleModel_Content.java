/*
 * Wraps a single required desc string, read from the JSON key "desc"; a null desc throws
 * NullPointerException, and equality and hash depend only on desc.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_TipsStyleModel_Content extends TipsStyleModel.Content {

  private final String desc;

  $AutoValue_TipsStyleModel_Content(
      String desc) {
    if (desc == null) {
      throw new NullPointerException("Null desc");
    }
    this.desc = desc;
  }

  @Override
  @SerializedName(value = "desc")
  public String desc() {
    return desc;
  }

  @Override
  public String toString() {
    return "Content{"
        + "desc=" + desc
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TipsStyleModel.Content) {
      TipsStyleModel.Content that = (TipsStyleModel.Content) o;
      return (this.desc.equals(that.desc()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With one property the hash is 1000003 ^ desc.hashCode(); for desc "a" (hash 97) that gives
    // 999970.
    int h = 1;
    h *= 1000003;
    h ^= desc.hashCode();
    return h;
  }
}
