/*
 * Stores one RestaurantAttribute.AttributeList entry, made of image URL, title and desc, each of
 * which may be null. equals matches only other AttributeList values, and hashCode folds the fields
 * in the order imageUrl, title, desc.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_RestaurantAttribute_AttributeList extends RestaurantAttribute.AttributeList {

  private final String imageUrl;
  private final String title;
  private final String desc;

  $$AutoValue_RestaurantAttribute_AttributeList(
      String imageUrl,
      String title,
      String desc) {
    this.imageUrl = imageUrl;
    this.title = title;
    this.desc = desc;
  }

  /**
   * The JSON key "img" maps to the field named imageUrl.
   */
  @SerializedName("img")
  @Override public String imageUrl() {
    return imageUrl;
  }

  @SerializedName("title")
  @Override public String title() {
    return title;
  }

  @SerializedName("desc")
  @Override public String desc() {
    return desc;
  }

  @Override
  public String toString() {
    return "AttributeList{"
        + "imageUrl=" + imageUrl + ", "
        + "title=" + title + ", "
        + "desc=" + desc
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RestaurantAttribute.AttributeList) {
      RestaurantAttribute.AttributeList that = (RestaurantAttribute.AttributeList) o;
      // Each field is checked in a null-safe way, so an entry with every field null equals another
      // such entry.
      return ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.desc == null) ? (that.desc() == null) : this.desc.equals(that.desc()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The field order is imageUrl, title, desc, which is the reverse of AboutList's desc-first
    // order, so the same three strings produce a different hash in each type.
    int h = 1;
    h *= 1000003;
    h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : title.hashCode();
    h *= 1000003;
    h ^= (desc == null) ? 0 : desc.hashCode();
    return h;
  }

}
