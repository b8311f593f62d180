/*
 * Holds one recommended entry as four optional strings: a link, an image address, a title and a
 * description, mapped to the JSON keys "enjoy_url", "img", "title" and "desc". Any field may be
 * null, so the constructor accepts anything, and equals, hashCode and toString each treat null as
 * an ordinary value.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RestaurantRecommend_RecommendItem extends RestaurantRecommend.RecommendItem {

  private final String enjoyUrl;
  private final String imageUrl;
  private final String title;
  private final String desc;

  $AutoValue_RestaurantRecommend_RecommendItem(
      String enjoyUrl,
      String imageUrl,
      String title,
      String desc) {
    // No argument is checked; a missing value stays null and prints as "null" in toString.
    this.enjoyUrl = enjoyUrl;
    this.imageUrl = imageUrl;
    this.title = title;
    this.desc = desc;
  }

  @SerializedName("enjoy_url")
  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @SerializedName("img")
  @Override
  public String imageUrl() {
    return imageUrl;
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
    return "RecommendItem{"
        + "enjoyUrl=" + enjoyUrl + ", "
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
    if (o instanceof RestaurantRecommend.RecommendItem) {
      RestaurantRecommend.RecommendItem that = (RestaurantRecommend.RecommendItem) o;
      // Two items are equal when each field is either null on both sides or equal by
      // String.equals; an empty string and null count as different.
      return ((this.enjoyUrl == null) ? (that.enjoyUrl() == null) : this.enjoyUrl.equals(that.enjoyUrl()))
           && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.desc == null) ? (that.desc() == null) : this.desc.equals(that.desc()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Four rounds of multiplying by 1000003 and XORing, with 0 for each null field; an item with
    // all four fields null hashes to 1000003 to the fourth power, wrapped to int.
    int h = 1;
    h *= 1000003;
    h ^= (enjoyUrl == null) ? 0 : this.enjoyUrl.hashCode();
    h *= 1000003;
    h ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (desc == null) ? 0 : this.desc.hashCode();
    return h;
  }

}
