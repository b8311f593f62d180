/*
 * An immutable restaurant entry in which only title is required. subTitle, contents and enjoyUrl
 * may be null, and equals, hashCode and toString each handle those nulls explicitly. subTitle is
 * bound to the key "desc", not to its own name.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_RestaurantStyleModel_Restaurant extends RestaurantStyleModel.Restaurant {

  private final String title;
  private final String subTitle;
  private final List<String> contents;
  private final String enjoyUrl;

  $AutoValue_RestaurantStyleModel_Restaurant(
      String title,
      String subTitle,
      List<String> contents,
      String enjoyUrl) {
    // Only title is checked; the other three arguments are stored as given, null included.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.subTitle = subTitle;
    this.contents = contents;
    this.enjoyUrl = enjoyUrl;
  }

  @SerializedName("title")
  @Override
  public String title() {
    return title;
  }

  /**
   * The annotation ties subTitle to the key "desc".
   */
  @SerializedName("desc")
  @Override
  public String subTitle() {
    return subTitle;
  }

  @SerializedName("contents")
  @Override
  public List<String> contents() {
    return contents;
  }

  @SerializedName("enjoy_url")
  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @Override
  public String toString() {
    // Unset optional fields appear as "null" through string concatenation.
    return "Restaurant{"
        + "title=" + title + ", "
        + "subTitle=" + subTitle + ", "
        + "contents=" + contents + ", "
        + "enjoyUrl=" + enjoyUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RestaurantStyleModel.Restaurant) {
      RestaurantStyleModel.Restaurant that = (RestaurantStyleModel.Restaurant) o;
      // For each nullable field, two nulls are equal and a null never equals a non-null value.
      // title is compared directly because the constructor guarantees it is set.
      return (this.title.equals(that.title()))
           && ((this.subTitle == null) ? (that.subTitle() == null) : this.subTitle.equals(that.subTitle()))
           && ((this.contents == null) ? (that.contents() == null) : this.contents.equals(that.contents()))
           && ((this.enjoyUrl == null) ? (that.enjoyUrl() == null) : this.enjoyUrl.equals(that.enjoyUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    // A null field contributes 0 to the hash, so only the multiplication by 1000003 changes h at
    // that step.
    h ^= (this.subTitle == null) ? 0 : this.subTitle.hashCode();
    h *= 1000003;
    h ^= (this.contents == null) ? 0 : this.contents.hashCode();
    h *= 1000003;
    h ^= (this.enjoyUrl == null) ? 0 : this.enjoyUrl.hashCode();
    return h;
  }

}
