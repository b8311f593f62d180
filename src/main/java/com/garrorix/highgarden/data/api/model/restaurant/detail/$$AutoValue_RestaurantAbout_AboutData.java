/*
 * Stores a RestaurantAbout.AboutData: a required list of entries plus an optional image source
 * string. The constructor rejects a null list, and equals and hashCode compare the list directly
 * while handling a null imageSource.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_RestaurantAbout_AboutData extends RestaurantAbout.AboutData {

  private final List<RestaurantAbout.AboutList> list;
  private final String imageSource;

  $$AutoValue_RestaurantAbout_AboutData(
      List<RestaurantAbout.AboutList> list,
      String imageSource) {
    // A null list throws; imageSource may be null.
    if (list == null) {
      throw new NullPointerException("Null list");
    }
    this.list = list;
    this.imageSource = imageSource;
  }

  @SerializedName("list")
  @Override public List<RestaurantAbout.AboutList> list() {
    return list;
  }

  @SerializedName("image_source")
  @Override public String imageSource() {
    return imageSource;
  }

  @Override
  public String toString() {
    return "AboutData{"
        + "list=" + list + ", "
        + "imageSource=" + imageSource
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // This accepts any AboutData implementation and compares it through its accessors.
    if (o instanceof RestaurantAbout.AboutData) {
      RestaurantAbout.AboutData that = (RestaurantAbout.AboutData) o;
      return (this.list.equals(that.list()))
           && ((this.imageSource == null) ? (that.imageSource() == null) : this.imageSource.equals(that.imageSource()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, h is multiplied by 1000003 and then XOR-ed with list.hashCode(), then the
    // same step runs for imageSource; a null imageSource contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= list.hashCode();
    h *= 1000003;
    h ^= (imageSource == null) ? 0 : imageSource.hashCode();
    return h;
  }

}
