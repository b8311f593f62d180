/*
 * Value implementation of RankList.Topic holding a title and an enjoyUrl, both required. With
 * nulls rejected up front, equals and hashCode work on the two strings directly.
 */
package com.garrorix.highgarden.data.api.model.rank;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RankList_Topic extends RankList.Topic {

  private final String title;
  private final String enjoyUrl;

  $AutoValue_RankList_Topic(
      String title,
      String enjoyUrl) {
    // A null title is reported before enjoyUrl is looked at, so only the first null is named.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (enjoyUrl == null) {
      throw new NullPointerException("Null enjoyUrl");
    }
    this.enjoyUrl = enjoyUrl;
  }

  @SerializedName(value = "title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName(value = "enjoy_url")
  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @Override
  public String toString() {
    return "Topic{"
        + "title=" + title + ", "
        + "enjoyUrl=" + enjoyUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any RankList.Topic with the same title and enjoyUrl is equal, whatever its concrete class.
    if (o instanceof RankList.Topic) {
      RankList.Topic that = (RankList.Topic) o;
      return (this.title.equals(that.title()))
           && (this.enjoyUrl.equals(that.enjoyUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // title then enjoyUrl, each preceded by a multiply by 1000003, so the order of the two strings
    // affects the hash.
    int h = 1;
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= enjoyUrl.hashCode();
    return h;
  }

}
