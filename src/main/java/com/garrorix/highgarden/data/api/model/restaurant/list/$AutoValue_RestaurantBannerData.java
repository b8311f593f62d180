/*
 * Immutable value holding a banner style and a list of banners, compared by value. The constructor
 * rejects a null style but accepts a null banner list, and equals and hashCode treat that null
 * list as its own value. Equality works against any RestaurantBannerData through its accessors,
 * not only this class.
 */
package com.garrorix.highgarden.data.api.model.restaurant.list;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_RestaurantBannerData extends RestaurantBannerData {

  private final RestaurantListBannerStyle style;
  private final List<RestaurantBanner> banners;

  $AutoValue_RestaurantBannerData(
      RestaurantListBannerStyle style,
      List<RestaurantBanner> banners) {
    // Only style is required, so it is compared and hashed without a null guard, while banners is
    // guarded in both places.
    if (style == null) {
      throw new NullPointerException("Null style");
    }
    this.style = style;
    this.banners = banners;
  }

  @SerializedName("style")
  @Override
  public RestaurantListBannerStyle style() {
    return style;
  }

  @SerializedName("list")
  @Override
  public List<RestaurantBanner> banners() {
    return banners;
  }

  @Override
  public String toString() {
    return "RestaurantBannerData{"
        + "style=" + style + ", "
        + "banners=" + banners +
        "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RestaurantBannerData) {
      RestaurantBannerData that = (RestaurantBannerData) o;
      return (this.style.equals(that.style()))
           && ((this.banners == null) ? (that.banners() == null) : this.banners.equals(that.banners()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Starting from 1, each field is folded in declaration order by multiplying by 1000003 and
    // then XOR-ing the field's hash, and a null banner list contributes 0.
    h *= 1000003;
    h ^= this.style.hashCode();
    h *= 1000003;
    h ^= (banners == null) ? 0 : this.banners.hashCode();
    return h;
  }

}
