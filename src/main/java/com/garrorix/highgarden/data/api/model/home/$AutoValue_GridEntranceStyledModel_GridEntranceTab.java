/*
 * Describes one tile in a grid entrance as seven strings: link, link type, image, tracing data,
 * title, tag and description. Only enjoyUrl and title are required and checked in the constructor;
 * urlType, imageUrl, traceMeta, tag and desc may be null. equals and hashCode walk the fields in
 * declaration order, comparing required ones directly and null-guarding optional ones, so the two
 * stay consistent.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_GridEntranceStyledModel_GridEntranceTab extends GridEntranceStyledModel.GridEntranceTab {

  /**
   * Required; a null value fails construction with NullPointerException.
   */
  private final String enjoyUrl;
  /**
   * The optional fields from here to traceMeta, plus tag and desc below, are stored as passed,
   * including null.
   */
  private final String urlType;
  private final String imageUrl;
  private final String traceMeta;
  private final String title;
  private final String tag;
  private final String desc;

  $AutoValue_GridEntranceStyledModel_GridEntranceTab(
      final String enjoyUrl,
      final String urlType,
      final String imageUrl,
      final String traceMeta,
      final String title,
      final String tag,
      final String desc) {
    if (enjoyUrl == null) {
      throw new NullPointerException("Null enjoyUrl");
    }
    this.enjoyUrl = enjoyUrl;
    this.urlType = urlType;
    this.imageUrl = imageUrl;
    this.traceMeta = traceMeta;
    // title is checked after the three optional assignments, so a null title still aborts
    // construction before the object can be used.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.tag = tag;
    this.desc = desc;
  }

  @Override
  @SerializedName("enjoy_url")
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @Override
  @SerializedName("url_type")
  public String urlType() {
    return urlType;
  }

  /**
   * The accessor imageUrl is serialized as url.
   */
  @Override
  @SerializedName("url")
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  @SerializedName("trace_meta")
  public String traceMeta() {
    return traceMeta;
  }

  @Override
  @SerializedName("title")
  public String title() {
    return title;
  }

  @Override
  @SerializedName("tag")
  public String tag() {
    return tag;
  }

  @Override
  @SerializedName("desc")
  public String desc() {
    return desc;
  }

  @Override
  public String toString() {
    return "GridEntranceTab{"
        + "enjoyUrl=" + enjoyUrl
        + ", "
        + "urlType=" + urlType
        + ", "
        + "imageUrl=" + imageUrl
        + ", "
        + "traceMeta=" + traceMeta
        + ", "
        + "title=" + title
        + ", "
        + "tag=" + tag
        + ", "
        + "desc=" + desc
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GridEntranceStyledModel.GridEntranceTab) {
      GridEntranceStyledModel.GridEntranceTab that = (GridEntranceStyledModel.GridEntranceTab) o;
      // Two tabs are equal only if all seven fields match, with null equal only to null. A
      // differing tag alone makes them unequal.
      return (this.enjoyUrl.equals(that.enjoyUrl()))
        && (this.urlType == null ? that.urlType() == null : this.urlType.equals(that.urlType()))
        && (this.imageUrl == null ? that.imageUrl() == null : this.imageUrl.equals(that.imageUrl()))
        && (this.traceMeta == null ? that.traceMeta() == null : this.traceMeta.equals(that.traceMeta()))
        && (this.title.equals(that.title()))
        && (this.tag == null ? that.tag() == null : this.tag.equals(that.tag()))
        && (this.desc == null ? that.desc() == null : this.desc.equals(that.desc()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.enjoyUrl.hashCode();
    h *= 1000003;
    h ^= (urlType == null) ? 0 : this.urlType.hashCode();
    h *= 1000003;
    h ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
    h *= 1000003;
    h ^= (traceMeta == null) ? 0 : this.traceMeta.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    // A null tag or desc adds 0 after the multiply, mirroring the rule in equals that null equals
    // null.
    h ^= (tag == null) ? 0 : this.tag.hashCode();
    h *= 1000003;
    h ^= (desc == null) ? 0 : this.desc.hashCode();
    return h;
  }

}
