/*
 * Value implementation of RankList.Banner holding a url and a desc. The constructor requires both
 * to be non-null, so equals and hashCode use them with no null checks.
 */
package com.garrorix.highgarden.data.api.model.rank;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RankList_Banner extends RankList.Banner {

  private final String url;
  private final String desc;

  $AutoValue_RankList_Banner(
      String url,
      String desc) {
    // A null url or desc fails here with a NullPointerException naming the field. The object is
    // never built in that case.
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    if (desc == null) {
      throw new NullPointerException("Null desc");
    }
    this.desc = desc;
  }

  @SerializedName(value = "url")
  @Override
  public String url() {
    return url;
  }

  @SerializedName(value = "desc")
  @Override
  public String desc() {
    return desc;
  }

  @Override
  public String toString() {
    return "Banner{"
        + "url=" + url + ", "
        + "desc=" + desc
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any RankList.Banner with an equal url and desc counts as equal, whatever its concrete class.
    if (o instanceof RankList.Banner) {
      RankList.Banner that = (RankList.Banner) o;
      return (this.url.equals(that.url()))
           && (this.desc.equals(that.desc()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes url and then desc, multiplying by 1000003 before each XOR, so swapping the two
    // strings changes the result.
    int h = 1;
    h *= 1000003;
    h ^= url.hashCode();
    h *= 1000003;
    h ^= desc.hashCode();
    return h;
  }

}
