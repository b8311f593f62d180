/*
 * Immutable value implementation of ShopDetail.LicenseInfo holding an enjoy URL and a text, both
 * optional. The constructor accepts nulls as they are, and equals and hashCode treat null as an
 * ordinary value.
 */
package com.garrorix.highgarden.data.api.model.shop;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ShopDetail_LicenseInfo extends ShopDetail.LicenseInfo {

  private final String enjoyUrl;
  private final String text;

  $AutoValue_ShopDetail_LicenseInfo(
      String enjoyUrl,
      String text) {
    this.enjoyUrl = enjoyUrl;
    this.text = text;
  }

  @SerializedName("enjoy_url")
  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @SerializedName("text")
  @Override
  public String text() {
    return text;
  }

  @Override
  public String toString() {
    return "LicenseInfo{"
        + "enjoyUrl=" + enjoyUrl + ", "
        + "text=" + text
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any LicenseInfo with the same two values, nulls included, is equal, since the other object
    // is read through its accessors.
    if (o instanceof ShopDetail.LicenseInfo) {
      ShopDetail.LicenseInfo that = (ShopDetail.LicenseInfo) o;
      return (this.enjoyUrl == null ? that.enjoyUrl() == null : this.enjoyUrl.equals(that.enjoyUrl()))
          && (this.text == null ? that.text() == null : this.text.equals(that.text()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-and-XOR scheme as ShopDetail, with null adding 0. Two
    // all-null instances hash to 1000003 squared wrapped to int, which is -721379959.
    int h = 1;
    h *= 1000003;
    h ^= (this.enjoyUrl == null) ? 0 : this.enjoyUrl.hashCode();
    h *= 1000003;
    h ^= (this.text == null) ? 0 : this.text.hashCode();
    return h;
  }

}
