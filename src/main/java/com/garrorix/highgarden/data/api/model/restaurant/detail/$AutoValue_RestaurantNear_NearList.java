/*
 * Immutable value for one nearby entry: latitude and longitude as primitive doubles, plus six
 * optional strings (area, category, enjoy URL, image URL, title, trace metadata). Gson keys come
 * from the accessors, with imageUrl read from "img" and enjoyUrl and traceMeta from snake_case
 * keys. None of the constructor arguments is checked, so absent strings remain null. equals and
 * hashCode compare the doubles by bit pattern and the strings null-safely.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RestaurantNear_NearList extends RestaurantNear.NearList {

  private final double lat;
  private final double lng;
  private final String area;
  private final String category;
  private final String enjoyUrl;
  private final String imageUrl;
  private final String title;
  private final String traceMeta;

  /**
   * Primitive lat and lng cannot be null. When building through the constructor every coordinate
   * must be supplied, and absent values show up as 0.0.
   */
  $AutoValue_RestaurantNear_NearList(
      double lat,
      double lng,
      String area,
      String category,
      String enjoyUrl,
      String imageUrl,
      String title,
      String traceMeta) {
    this.lat = lat;
    this.lng = lng;
    this.area = area;
    this.category = category;
    this.enjoyUrl = enjoyUrl;
    this.imageUrl = imageUrl;
    this.title = title;
    this.traceMeta = traceMeta;
  }

  @SerializedName("lat")
  @Override
  public double lat() {
    return lat;
  }

  @SerializedName("lng")
  @Override
  public double lng() {
    return lng;
  }

  @SerializedName("area")
  @Override
  public String area() {
    return area;
  }

  @SerializedName("category")
  @Override
  public String category() {
    return category;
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

  @SerializedName("trace_meta")
  @Override
  public String traceMeta() {
    return traceMeta;
  }

  @Override
  public String toString() {
    return "NearList{"
        + "lat=" + lat + ", "
        + "lng=" + lng + ", "
        + "area=" + area + ", "
        + "category=" + category + ", "
        + "enjoyUrl=" + enjoyUrl + ", "
        + "imageUrl=" + imageUrl + ", "
        + "title=" + title + ", "
        + "traceMeta=" + traceMeta
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RestaurantNear.NearList) {
      RestaurantNear.NearList that = (RestaurantNear.NearList) o;
      // Comparing doubleToLongBits values rather than using == makes NaN equal to NaN, and makes
      // 0.0 differ from -0.0. This keeps equals consistent with hashCode.
      return (Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat()))
           && (Double.doubleToLongBits(this.lng) == Double.doubleToLongBits(that.lng()))
           && ((this.area == null) ? (that.area() == null) : this.area.equals(that.area()))
           && ((this.category == null) ? (that.category() == null) : this.category.equals(that.category()))
           && ((this.enjoyUrl == null) ? (that.enjoyUrl() == null) : this.enjoyUrl.equals(that.enjoyUrl()))
           && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.traceMeta == null) ? (that.traceMeta() == null) : this.traceMeta.equals(that.traceMeta()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit pattern into an int by XORing its high half onto its low half, as
    // Double.hashCode does. For 0.0 the bits are all zero, so it contributes 0. For -0.0 only the
    // sign bit is set, and the fold gives 0x80000000, so the two zeros hash differently.
    h ^= (int) ((Double.doubleToLongBits(this.lat) >>> 32) ^ Double.doubleToLongBits(this.lat));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(this.lng) >>> 32) ^ Double.doubleToLongBits(this.lng));
    h *= 1000003;
    // From here on each string contributes its own hashCode, or 0 when null, mixed in after the
    // running value is multiplied by 1000003.
    h ^= (area == null) ? 0 : this.area.hashCode();
    h *= 1000003;
    h ^= (category == null) ? 0 : this.category.hashCode();
    h *= 1000003;
    h ^= (enjoyUrl == null) ? 0 : this.enjoyUrl.hashCode();
    h *= 1000003;
    h ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (traceMeta == null) ? 0 : this.traceMeta.hashCode();
    return h;
  }

}
