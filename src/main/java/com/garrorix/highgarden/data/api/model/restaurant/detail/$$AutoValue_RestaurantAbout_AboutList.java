/*
 * Stores one RestaurantAbout.AboutList entry, made of desc, image URL and title, all of which may
 * be null. With no null checks at construction, equals and hashCode treat each field as nullable
 * and compare in the order desc, imageUrl, title.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_RestaurantAbout_AboutList extends RestaurantAbout.AboutList {

  private final String desc;
  private final String imageUrl;
  private final String title;

  $$AutoValue_RestaurantAbout_AboutList(
      String desc,
      String imageUrl,
      String title) {
    this.desc = desc;
    this.imageUrl = imageUrl;
    this.title = title;
  }

  /**
   * The JSON key "img" maps to the field named imageUrl.
   */
  @SerializedName("desc")
  @Override public String desc() {
    return desc;
  }

  @SerializedName("img")
  @Override public String imageUrl() {
    return imageUrl;
  }

  @SerializedName("title")
  @Override public String title() {
    return title;
  }

  @Override
  public String toString() {
    return "AboutList{"
        + "desc=" + desc + ", "
        + "imageUrl=" + imageUrl + ", "
        + "title=" + title
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RestaurantAbout.AboutList) {
      RestaurantAbout.AboutList that = (RestaurantAbout.AboutList) o;
      // Fields are compared in a null-safe way: two nulls match, and a null against a non-null
      // does not.
      return ((this.desc == null) ? (that.desc() == null) : this.desc.equals(that.desc()))
           && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are folded in the order desc, imageUrl, title; if all three are null, h is 1
    // multiplied by 1000003 three times with int overflow, XOR-ed with 0 each time.
    int h = 1;
    h *= 1000003;
    h ^= (desc == null) ? 0 : desc.hashCode();
    h *= 1000003;
    h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : title.hashCode();
    return h;
  }

}
