/*
 * Stores the eight Tab values and derives toString, equals and hashCode from all eight. It rejects
 * null for desc, tag, title, url and enjoyUrl but lets video and traceMeta be null. Required
 * strings are therefore compared and hashed directly, and optional ones through null checks.
 * Because the reading adapter starts each field from its default, a JSON object missing a required
 * key with no default set ends in a NullPointerException here.
 */
package com.garrorix.highgarden.data.api.model.magazine;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_Tab extends Tab {

  private final long beginAt;
  private final String desc;
  private final String tag;
  private final String title;
  private final String url;
  private final String enjoyUrl;
  private final String video;
  private final String traceMeta;

  $AutoValue_Tab(
      long beginAt,
      String desc,
      String tag,
      String title,
      String url,
      String enjoyUrl,
      String video,
      String traceMeta) {
    // beginAt is a primitive long, so it needs no null check.
    this.beginAt = beginAt;
    if (desc == null) {
      throw new NullPointerException("Null desc");
    }
    this.desc = desc;
    if (tag == null) {
      throw new NullPointerException("Null tag");
    }
    this.tag = tag;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    if (enjoyUrl == null) {
      throw new NullPointerException("Null enjoyUrl");
    }
    this.enjoyUrl = enjoyUrl;
    // video and traceMeta are optional, and equals and hashCode treat a null here as a value of
    // its own.
    this.video = video;
    this.traceMeta = traceMeta;
  }

  @SerializedName("begin_at")
  @Override
  public long beginAt() {
    return beginAt;
  }

  @SerializedName("desc")
  @Override
  public String desc() {
    return desc;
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

  @SerializedName("url")
  @Override
  public String url() {
    return url;
  }

  @SerializedName("enjoy_url")
  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @SerializedName("video")
  @Override
  public String video() {
    return video;
  }

  @SerializedName("trace_meta")
  @Override
  public String traceMeta() {
    return traceMeta;
  }

  @Override
  public String toString() {
    return "Tab{"
        + "beginAt=" + beginAt + ", "
        + "desc=" + desc + ", "
        + "tag=" + tag + ", "
        + "title=" + title + ", "
        + "url=" + url + ", "
        + "enjoyUrl=" + enjoyUrl + ", "
        + "video=" + video + ", "
        + "traceMeta=" + traceMeta
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Tab) {
      Tab that = (Tab) o;
      // Compares beginAt by value and the five required strings with equals directly, which cannot
      // throw because the constructor keeps them non-null. Optional fields match when both are
      // null or equal.
      return (this.beginAt == that.beginAt())
          && (this.desc.equals(that.desc()))
          && (this.tag.equals(that.tag()))
          && (this.title.equals(that.title()))
          && (this.url.equals(that.url()))
          && (this.enjoyUrl.equals(that.enjoyUrl()))
          && ((this.video == null) ? (that.video() == null) : this.video.equals(that.video()))
          && ((this.traceMeta == null) ? (that.traceMeta() == null) : this.traceMeta.equals(that.traceMeta()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The compound ^= narrows the long result to int, and (beginAt >>> 32) ^ beginAt folds the
    // high half into the low. So beginAt 5 contributes 5, and 1L << 32 contributes 1.
    h ^= (beginAt >>> 32) ^ beginAt;
    h *= 1000003;
    h ^= this.desc.hashCode();
    h *= 1000003;
    h ^= this.tag.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= this.url.hashCode();
    h *= 1000003;
    h ^= this.enjoyUrl.hashCode();
    h *= 1000003;
    h ^= (video == null) ? 0 : this.video.hashCode();
    h *= 1000003;
    h ^= (traceMeta == null) ? 0 : this.traceMeta.hashCode();
    return h;
  }

}
