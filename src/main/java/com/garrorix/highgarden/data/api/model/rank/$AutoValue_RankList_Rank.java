/*
 * Value implementation of RankList.Rank holding url, title and enjoyUrl, all three required.
 * Because the constructor forbids null, equals and hashCode call the fields' methods directly.
 */
package com.garrorix.highgarden.data.api.model.rank;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RankList_Rank extends RankList.Rank {

  private final String url;
  private final String title;
  private final String enjoyUrl;

  $AutoValue_RankList_Rank(
      String url,
      String title,
      String enjoyUrl) {
    // The checks run in parameter order, so when several values are null the message names the
    // first one, url.
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (enjoyUrl == null) {
      throw new NullPointerException("Null enjoyUrl");
    }
    this.enjoyUrl = enjoyUrl;
  }

  @SerializedName(value = "url")
  @Override
  public String url() {
    return url;
  }

  @SerializedName(value = "title")
  @Override
  public String title() {
    return title;
  }

  /**
   * The JSON key "enjoy_url" maps to enjoyUrl, while url reads the plain key "url".
   */
  @SerializedName(value = "enjoy_url")
  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @Override
  public String toString() {
    return "Rank{"
        + "url=" + url + ", "
        + "title=" + title + ", "
        + "enjoyUrl=" + enjoyUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality holds for any RankList.Rank whose three strings all match.
    if (o instanceof RankList.Rank) {
      RankList.Rank that = (RankList.Rank) o;
      return (this.url.equals(that.url()))
           && (this.title.equals(that.title()))
           && (this.enjoyUrl.equals(that.enjoyUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The three fields feed the hash in the order url, title, enjoyUrl. Each step multiplies by
    // 1000003 and then XORs.
    int h = 1;
    h *= 1000003;
    h ^= url.hashCode();
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= enjoyUrl.hashCode();
    return h;
  }

}
