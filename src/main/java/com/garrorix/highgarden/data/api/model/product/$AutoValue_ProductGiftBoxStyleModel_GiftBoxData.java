/*
 * Immutable set of four strings for a gift-box banner, mapped from the JSON keys "icon", "title",
 * "description" and "enjoy_url". Only the description may be null. All four fields take part in
 * equals, hashCode and toString.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ProductGiftBoxStyleModel_GiftBoxData extends ProductGiftBoxStyleModel.GiftBoxData {

  private final String icon;

  private final String title;

  private final String desc;

  private final String enjoyUrl;

  $AutoValue_ProductGiftBoxStyleModel_GiftBoxData(
      String icon,
      String title,
      String desc,
      String enjoyUrl) {
    // icon, title and enjoyUrl are checked in declaration order, so the first null among them
    // decides the exception message.
    if (icon == null) {
      throw new NullPointerException("Null icon");
    }
    this.icon = icon;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    // desc alone skips the null check. Its absence is handled by the null-aware branches in equals
    // and hashCode.
    this.desc = desc;
    if (enjoyUrl == null) {
      throw new NullPointerException("Null enjoyUrl");
    }
    this.enjoyUrl = enjoyUrl;
  }

  @SerializedName(value = "icon")
  @Override
  public String icon() {
    return icon;
  }

  @SerializedName(value = "title")
  @Override
  public String title() {
    return title;
  }

  /**
   * The accessor is called desc, but the JSON key is "description".
   */
  @SerializedName(value = "description")
  @Override
  public String desc() {
    return desc;
  }

  @SerializedName(value = "enjoy_url")
  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @Override
  public String toString() {
    return "GiftBoxData{"
        + "icon=" + icon + ", "
        + "title=" + title + ", "
        + "desc=" + desc + ", "
        + "enjoyUrl=" + enjoyUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductGiftBoxStyleModel.GiftBoxData) {
      ProductGiftBoxStyleModel.GiftBoxData that = (ProductGiftBoxStyleModel.GiftBoxData) o;
      return (this.icon.equals(that.icon()))
           && (this.title.equals(that.title()))
           && ((this.desc == null) ? (that.desc() == null) : this.desc.equals(that.desc()))
           && (this.enjoyUrl.equals(that.enjoyUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= icon.hashCode();
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    // Mapping a null desc to 0 keeps hashCode consistent with the null-equals-null rule in equals.
    h ^= (desc == null) ? 0 : desc.hashCode();
    h *= 1000003;
    h ^= enjoyUrl.hashCode();
    return h;
  }

}
