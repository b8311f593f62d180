/*
 * Holds an immutable set of five strings: traceMeta may be null, and the constructor rejects null
 * for the other four. Equality and hashing cover all five fields. equals accepts any
 * TabCategory.WeekHotSale and reads the other object through its accessors, so two instances with
 * equal field values are equal whatever their concrete class.
 */
package com.garrorix.highgarden.data.api.model.category;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_TabCategory_WeekHotSale extends TabCategory.WeekHotSale {

  
  private final String traceMeta;
  
  private final String enjoyUrl;
  
  private final String title;
  
  private final String url;
  
  private final String iconUrl;

  /**
   * Null checks run in parameter order, so when several arguments are null the exception names the
   * first null one among enjoyUrl, title, url and iconUrl. traceMeta is stored without a check.
   */
  $AutoValue_TabCategory_WeekHotSale(
      String traceMeta,
      String enjoyUrl,
      String title,
      String url,
      String iconUrl) {
    this.traceMeta = traceMeta;
    if (enjoyUrl == null) {
      throw new NullPointerException("Null enjoyUrl");
    }
    this.enjoyUrl = enjoyUrl;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    if (iconUrl == null) {
      throw new NullPointerException("Null iconUrl");
    }
    this.iconUrl = iconUrl;
  }

  @Override
  @SerializedName("trace_meta")
  public String traceMeta() {
    return traceMeta;
  }

  @Override
  @SerializedName("enjoy_url")
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @Override
  @SerializedName("title")
  public String title() {
    return title;
  }

  @Override
  @SerializedName("url")
  public String url() {
    return url;
  }

  /**
   * The key given for iconUrl is "tag", not a name built from the field name.
   */
  @Override
  @SerializedName("tag")
  public String iconUrl() {
    return iconUrl;
  }

  @Override
  public String toString() {
    return "WeekHotSale{"
        + "traceMeta=" + traceMeta + ", "
        + "enjoyUrl=" + enjoyUrl + ", "
        + "title=" + title + ", "
        + "url=" + url + ", "
        + "iconUrl=" + iconUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TabCategory.WeekHotSale) {
      TabCategory.WeekHotSale that = (TabCategory.WeekHotSale) o;
      // Only traceMeta needs the null-aware comparison, because the constructor guarantees that
      // the other four fields of this instance are non-null.
      return ((this.traceMeta == null) ? (that.traceMeta() == null) : this.traceMeta.equals(that.traceMeta()))
           && this.enjoyUrl.equals(that.enjoyUrl())
           && this.title.equals(that.title())
           && this.url.equals(that.url())
           && this.iconUrl.equals(that.iconUrl());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in the same order as equals, multiplies by 1000003 and then
    // XORs in that field's hash. A null traceMeta contributes 0, and int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= (traceMeta == null) ? 0 : this.traceMeta.hashCode();
    h *= 1000003;
    h ^= this.enjoyUrl.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.url.hashCode();
    h *= 1000003;
    h ^= this.iconUrl.hashCode();
    return h;
  }

}
