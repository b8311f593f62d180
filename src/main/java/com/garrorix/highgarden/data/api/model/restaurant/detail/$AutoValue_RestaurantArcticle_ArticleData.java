/*
 * Holds the payload of an article block: link, image, title and type strings, read from the JSON
 * keys enjoy_url, img, title and type. Any field may be null, so equals and hashCode handle null
 * on each one.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RestaurantArcticle_ArticleData extends RestaurantArcticle.ArticleData {

  private final String enjoyUrl;

  private final String imageUrl;

  private final String title;

  private final String type;

  $AutoValue_RestaurantArcticle_ArticleData(
      String enjoyUrl,
      String imageUrl,
      String title,
      String type) {
    // No field is checked, so any of the four may be null.
    this.enjoyUrl = enjoyUrl;
    this.imageUrl = imageUrl;
    this.title = title;
    this.type = type;
  }

  @SerializedName("enjoy_url")
  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  /**
   * The key is img, not imageUrl, so the JSON name and the accessor name differ.
   */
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

  @SerializedName("type")
  @Override
  public String type() {
    return type;
  }

  @Override
  public String toString() {
    return "ArticleData{"
        + "enjoyUrl=" + enjoyUrl + ", "
        + "imageUrl=" + imageUrl + ", "
        + "title=" + title + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RestaurantArcticle.ArticleData) {
      RestaurantArcticle.ArticleData that = (RestaurantArcticle.ArticleData) o;
      // Two nulls match; a null against a value does not.
      return ((this.enjoyUrl == null) ? (that.enjoyUrl() == null) : this.enjoyUrl.equals(that.enjoyUrl()))
           && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields mix in the same order as in equals, each step multiplying by 1000003 and XORing in a
    // hash, with a null adding 0; with all four null the result is 1000003 to the fourth power,
    // wrapped to int.
    int h = 1;
    h *= 1000003;
    h ^= (this.enjoyUrl == null) ? 0 : this.enjoyUrl.hashCode();
    h *= 1000003;
    h ^= (this.imageUrl == null) ? 0 : this.imageUrl.hashCode();
    h *= 1000003;
    h ^= (this.title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (this.type == null) ? 0 : this.type.hashCode();
    return h;
  }

}
