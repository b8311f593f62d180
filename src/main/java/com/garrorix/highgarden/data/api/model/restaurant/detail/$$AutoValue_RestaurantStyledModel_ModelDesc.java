/*
 * Stores the one optional title of a RestaurantStyledModel.ModelDesc, giving it value-based
 * equals, hashCode and toString.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_RestaurantStyledModel_ModelDesc extends RestaurantStyledModel.ModelDesc {

  private final String title;

  $$AutoValue_RestaurantStyledModel_ModelDesc(
      String title) {
    this.title = title;
  }

  @SerializedName("title")
  @Override public String title() {
    return title;
  }

  @Override
  public String toString() {
    return "ModelDesc{"
        + "title=" + title
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RestaurantStyledModel.ModelDesc) {
      RestaurantStyledModel.ModelDesc that = (RestaurantStyledModel.ModelDesc) o;
      // Two descs match when both titles are null or when the titles are equal strings.
      return (this.title == null) ? (that.title() == null) : this.title.equals(that.title());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null title gives h = 1 * 1000003 ^ 0 = 1000003; otherwise the title's hash is XOR-ed into
    // 1000003.
    int h = 1;
    h *= 1000003;
    h ^= (title == null) ? 0 : title.hashCode();
    return h;
  }

}
