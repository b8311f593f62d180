/*
 * Immutable description of a message's image link, target link, link type and optional trace data.
 * Construction rejects a null imageUrl, enjoyUrl or urlType with a NullPointerException naming the
 * field, while traceMeta may be null. equals and hashCode rely on that split, dereferencing the
 * three required fields directly and null-checking only traceMeta.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_DailyMessageResult_MessageInfo extends DailyMessageResult.MessageInfo {

  private final String imageUrl;
  private final String enjoyUrl;
  private final String urlType;
  private final String traceMeta;

  /**
   * Checks run in parameter order, so with several nulls the message names only the first. For
   * example, "Null enjoyUrl" is thrown when both enjoyUrl and urlType are null.
   */
  $AutoValue_DailyMessageResult_MessageInfo(
      String imageUrl,
      String enjoyUrl,
      String urlType,
      String traceMeta) {
    if (imageUrl == null) {
      throw new NullPointerException("Null imageUrl");
    }
    this.imageUrl = imageUrl;
    if (enjoyUrl == null) {
      throw new NullPointerException("Null enjoyUrl");
    }
    this.enjoyUrl = enjoyUrl;
    if (urlType == null) {
      throw new NullPointerException("Null urlType");
    }
    this.urlType = urlType;
    this.traceMeta = traceMeta;
  }

  /**
   * The JSON key url maps to imageUrl, not to enjoyUrl.
   */
  @SerializedName(value = "url")
  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @SerializedName(value = "enjoy_url")
  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @SerializedName(value = "url_type")
  @Override
  public String urlType() {
    return urlType;
  }

  @SerializedName(value = "trace_meta")
  @Override
  public String traceMeta() {
    return traceMeta;
  }

  @Override
  public String toString() {
    return "MessageInfo{"
        + "imageUrl=" + imageUrl + ", "
        + "enjoyUrl=" + enjoyUrl + ", "
        + "urlType=" + urlType + ", "
        + "traceMeta=" + traceMeta
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DailyMessageResult.MessageInfo) {
      DailyMessageResult.MessageInfo that = (DailyMessageResult.MessageInfo) o;
      // The three required fields are compared with a direct equals call because they cannot be
      // null here. Only traceMeta needs the null-aware form.
      return (this.imageUrl.equals(that.imageUrl()))
           && (this.enjoyUrl.equals(that.enjoyUrl()))
           && (this.urlType.equals(that.urlType()))
           && ((this.traceMeta == null) ? (that.traceMeta() == null) : this.traceMeta.equals(that.traceMeta()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.imageUrl.hashCode();
    h *= 1000003;
    h ^= this.enjoyUrl.hashCode();
    h *= 1000003;
    h ^= this.urlType.hashCode();
    h *= 1000003;
    // A null traceMeta contributes 0, so it is the only field that can be absent without throwing
    // here.
    h ^= (traceMeta == null) ? 0 : this.traceMeta.hashCode();
    return h;
  }

}
