/*
 * Immutable value for one icon tab, made of link, link type, image, tracking metadata and title
 * strings. The constructor requires enjoyUrl and title, while the other three may be null. Each
 * accessor carries its JSON key, and equals, hashCode and toString span all five fields.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_IconEntranceStyledModel_IconEntranceTab extends IconEntranceStyledModel.IconEntranceTab {

  private final String enjoyUrl;
  private final String urlType;
  private final String imageUrl;
  private final String traceMeta;
  private final String title;

  $AutoValue_IconEntranceStyledModel_IconEntranceTab(
      String enjoyUrl,
      String urlType,
      String imageUrl,
      String traceMeta,
      String title) {
    // Fails fast with the field name in the message; enjoyUrl is checked before title, so when
    // both are null only enjoyUrl is reported.
    if (enjoyUrl == null) {
      throw new NullPointerException("Null enjoyUrl");
    }
    this.enjoyUrl = enjoyUrl;
    this.urlType = urlType;
    this.imageUrl = imageUrl;
    this.traceMeta = traceMeta;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
  }

  @SerializedName(value = "enjoy_url")
  @Override public String enjoyUrl() {
    return enjoyUrl;
  }

  @SerializedName(value = "url_type")
  @Override public String urlType() {
    return urlType;
  }

  /**
   * imageUrl reads the JSON key "url", while the link uses "enjoy_url"; keep the two apart when
   * editing.
   */
  @SerializedName(value = "url")
  @Override public String imageUrl() {
    return imageUrl;
  }

  @SerializedName(value = "trace_meta")
  @Override public String traceMeta() {
    return traceMeta;
  }

  @SerializedName(value = "title")
  @Override public String title() {
    return title;
  }

  @Override
  public String toString() {
    return "IconEntranceTab{"
        + "enjoyUrl=" + enjoyUrl + ", "
        + "urlType=" + urlType + ", "
        + "imageUrl=" + imageUrl + ", "
        + "traceMeta=" + traceMeta + ", "
        + "title=" + title
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any implementation of IconEntranceTab can equal this one, provided all five of its accessors
    // return equal values, with nulls matching nulls.
    if (o instanceof IconEntranceStyledModel.IconEntranceTab) {
      IconEntranceStyledModel.IconEntranceTab that = (IconEntranceStyledModel.IconEntranceTab) o;
      return (this.enjoyUrl.equals(that.enjoyUrl()))
           && (this.urlType == null ? that.urlType() == null : this.urlType.equals(that.urlType()))
           && (this.imageUrl == null ? that.imageUrl() == null : this.imageUrl.equals(that.imageUrl()))
           && (this.traceMeta == null ? that.traceMeta() == null : this.traceMeta.equals(that.traceMeta()))
           && (this.title.equals(that.title()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // As a worked start, h = 1 * 1000003 = 1000003, which is then XORed with enjoyUrl's hash. Each
    // later field repeats the multiply and XOR, using 0 for a null urlType, imageUrl or traceMeta.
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
    return h;
  }

}
