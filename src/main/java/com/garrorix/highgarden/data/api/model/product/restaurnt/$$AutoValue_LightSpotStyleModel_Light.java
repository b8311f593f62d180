/*
 * Holds the image URL, title and desc of one LightSpotStyleModel.Light as immutable fields and
 * gives it value semantics. The constructor stores all three fields without checks, so any of them
 * may be null, and equals and hashCode handle null for each one.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_LightSpotStyleModel_Light extends LightSpotStyleModel.Light {

  private final String imgUrl;
  private final String title;
  private final String desc;

  $$AutoValue_LightSpotStyleModel_Light(
      String imgUrl,
      String title,
      String desc) {
    this.imgUrl = imgUrl;
    this.title = title;
    this.desc = desc;
  }

  @SerializedName("img")
  @Override
  public String imgUrl() {
    return imgUrl;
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

  @Override
  public String toString() {
    return "Light{"
        + "imgUrl=" + imgUrl + ", "
        + "title=" + title + ", "
        + "desc=" + desc
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any Light, not only this class, since it reads the other side through its accessors.
    if (o instanceof LightSpotStyleModel.Light) {
      LightSpotStyleModel.Light that = (LightSpotStyleModel.Light) o;
      return ((this.imgUrl == null) ? (that.imgUrl() == null) : this.imgUrl.equals(that.imgUrl()))
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.desc == null) ? (that.desc() == null) : this.desc.equals(that.desc()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in order by multiplying by 1000003 and XORing in each field's hash, with a
    // null field counting as 0. With all three fields null, the first two steps give 1000003 and
    // then -721379959, the int overflow of 1000003 * 1000003.
    int h = 1;
    h *= 1000003;
    h ^= (imgUrl == null) ? 0 : this.imgUrl.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (desc == null) ? 0 : this.desc.hashCode();
    return h;
  }

}
