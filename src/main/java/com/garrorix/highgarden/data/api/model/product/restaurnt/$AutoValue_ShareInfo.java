/*
 * An immutable share payload of four optional strings: title, desc, img and enjoyUrl. The
 * constructor accepts null for each one, so equals, hashCode and toString treat every field as
 * possibly null.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ShareInfo extends ShareInfo {

  private final String title;
  private final String desc;
  private final String img;
  private final String enjoyUrl;

  $AutoValue_ShareInfo(
      String title,
      String desc,
      String img,
      String enjoyUrl) {

    // No argument is checked, so an instance with all four fields null is valid.
    this.title = title;
    this.desc = desc;
    this.img = img;
    this.enjoyUrl = enjoyUrl;
  }

  @SerializedName("title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName("desc")
  @Override
  public String desc() {
    return desc;
  }

  @SerializedName("img")
  @Override
  public String img() {
    return img;
  }

  @SerializedName("enjoy_url")
  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @Override
  public String toString() {
    return "ShareInfo{"
        + "title=" + title + ", "
        + "desc=" + desc + ", "
        + "img=" + img + ", "
        + "enjoyUrl=" + enjoyUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ShareInfo) {
      ShareInfo that = (ShareInfo) o;
      // Both-null pairs match, so two instances with every field null are equal.
      return ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.desc == null) ? (that.desc() == null) : this.desc.equals(that.desc()))
           && ((this.img == null) ? (that.img() == null) : this.img.equals(that.img()))
           && ((this.enjoyUrl == null) ? (that.enjoyUrl() == null) : this.enjoyUrl.equals(that.enjoyUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // With every field null, each XOR adds 0, and the hash depends only on the four
    // multiplications by 1000003.
    h ^= (this.title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (this.desc == null) ? 0 : this.desc.hashCode();
    h *= 1000003;
    h ^= (this.img == null) ? 0 : this.img.hashCode();
    h *= 1000003;
    h ^= (this.enjoyUrl == null) ? 0 : this.enjoyUrl.hashCode();
    return h;
  }

}
