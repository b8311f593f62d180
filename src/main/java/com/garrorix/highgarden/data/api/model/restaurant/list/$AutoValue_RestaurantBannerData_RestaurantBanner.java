/*
 * Immutable value for one banner entry made of six strings, where every field but traceMeta is
 * required. The SerializedName annotations give the JSON names, with enjoyUrl mapped to
 * "enjoy_url" and traceMeta to "trace_meta". equals compares against any RestaurantBanner through
 * its accessors, so another implementation holding the same values compares equal.
 */
package com.garrorix.highgarden.data.api.model.restaurant.list;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RestaurantBannerData_RestaurantBanner extends RestaurantBannerData.RestaurantBanner {

  private final String desc;
  private final String enjoyUrl;
  private final String img;
  private final String tag;
  private final String title;
  private final String traceMeta;

  $AutoValue_RestaurantBannerData_RestaurantBanner(
      String desc,
      String enjoyUrl,
      String img,
      String tag,
      String title,
      String traceMeta) {
    // The checks run in parameter order, so when several values are null the exception names the
    // first one. For example, a null desc and a null img report "Null desc".
    if (desc == null) {
      throw new NullPointerException("Null desc");
    }
    this.desc = desc;
    if (enjoyUrl == null) {
      throw new NullPointerException("Null enjoyUrl");
    }
    this.enjoyUrl = enjoyUrl;
    if (img == null) {
      throw new NullPointerException("Null img");
    }
    this.img = img;
    if (tag == null) {
      throw new NullPointerException("Null tag");
    }
    this.tag = tag;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    // traceMeta is the only field left unchecked, so it may be null.
    this.traceMeta = traceMeta;
  }

  @SerializedName("desc")
  @Override
  public String desc() {
    return desc;
  }

  @SerializedName("enjoy_url")
  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @SerializedName("img")
  @Override
  public String img() {
    return img;
  }

  @SerializedName("tag")
  @Override
  public String tag() {
    return tag;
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
    return "RestaurantBanner{"
        + "desc=" + desc + ", "
        + "enjoyUrl=" + enjoyUrl + ", "
        + "img=" + img + ", "
        + "tag=" + tag + ", "
        + "title=" + title + ", "
        + "traceMeta=" + traceMeta +
        "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RestaurantBannerData.RestaurantBanner) {
      RestaurantBannerData.RestaurantBanner that = (RestaurantBannerData.RestaurantBanner) o;
      // The constructor guarantees the five required fields are non-null, so they are compared
      // with equals directly. Only traceMeta needs a null branch, where two nulls match.
      return (this.desc.equals(that.desc()))
           && (this.enjoyUrl.equals(that.enjoyUrl()))
           && (this.img.equals(that.img()))
           && (this.tag.equals(that.tag()))
           && (this.title.equals(that.title()))
           && ((this.traceMeta == null) ? (that.traceMeta() == null) : this.traceMeta.equals(that.traceMeta()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // All six fields are folded in order by multiply-then-XOR, so the same strings placed in
    // different fields generally give a different hash.
    int h = 1;
    h *= 1000003;
    h ^= this.desc.hashCode();
    h *= 1000003;
    h ^= this.enjoyUrl.hashCode();
    h *= 1000003;
    h ^= this.img.hashCode();
    h *= 1000003;
    h ^= this.tag.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= (traceMeta == null) ? 0 : this.traceMeta.hashCode();
    return h;
  }

}
