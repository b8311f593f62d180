/*
 * Holds an immutable header banner of three strings, title, desc and url, set by the constructor
 * and read through accessors. The url accessor's Gson SerializedName key is "img_url"; the other
 * keys match their accessor names. The equals and hashCode methods cover the three fields in
 * declaration order, with null matching only null.
 */
package com.garrorix.highgarden.data.api.model.rule;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RuleGroupBanner_HeaderBanner extends RuleGroupBanner.HeaderBanner {

  private final String title;
  private final String desc;
  private final String url;

  /**
   * Takes title first, unlike the GroupSection constructor, which starts with desc. All three
   * parameters are strings, so a swapped argument compiles without error.
   */
  $AutoValue_RuleGroupBanner_HeaderBanner(
      String title,
      String desc,
      String url) {
    this.title = title;
    this.desc = desc;
    this.url = url;
  }

  @SerializedName("title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName("desc")
  @Override
  public String desc() {
    return desc;
  }

  /**
   * The accessor is named url but its key is "img_url". Both names have to be kept as they are for
   * the two to stay paired.
   */
  @SerializedName("img_url")
  @Override
  public String url() {
    return url;
  }

  @Override
  public String toString() {
    return "HeaderBanner{"
        + "title=" + title + ", "
        + "desc=" + desc + ", "
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RuleGroupBanner.HeaderBanner) {
      RuleGroupBanner.HeaderBanner that = (RuleGroupBanner.HeaderBanner) o;
      // Compares through the other object's accessors, so any RuleGroupBanner.HeaderBanner with
      // equal title, desc and url matches.
      return ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
          && ((this.desc == null) ? (that.desc() == null) : this.desc.equals(that.desc()))
          && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash folds title, desc and url in that order. Swapping the title and desc values between
    // two banners therefore gives different hashes even though the same strings are present.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : this.title.hashCode();
    h$ *= 1000003;
    h$ ^= (desc == null) ? 0 : this.desc.hashCode();
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : this.url.hashCode();
    return h$;
  }

}
