/*
 * Holds an immutable section header of three strings, desc, title and url, taken in that
 * constructor order and read through accessors whose Gson SerializedName keys match their names.
 * The equals and hashCode methods cover all three fields in that same order, with null matching
 * only null.
 */
package com.garrorix.highgarden.data.api.model.rule;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RuleGroupBanner_GroupSection extends RuleGroupBanner.GroupSection {

  private final String desc;
  private final String title;
  private final String url;

  /**
   * The argument order is desc first, then title; the HeaderBanner constructor takes title first,
   * so values copied between the two types must be reordered.
   */
  $AutoValue_RuleGroupBanner_GroupSection(
      String desc,
      String title,
      String url) {
    this.desc = desc;
    this.title = title;
    this.url = url;
  }

  @SerializedName("desc")
  @Override
  public String desc() {
    return desc;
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

  @Override
  public String toString() {
    return "GroupSection{"
        + "desc=" + desc + ", "
        + "title=" + title + ", "
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RuleGroupBanner.GroupSection) {
      RuleGroupBanner.GroupSection that = (RuleGroupBanner.GroupSection) o;
      // Matches any RuleGroupBanner.GroupSection whose three accessors give equal strings; a null
      // field on this side requires null on the other.
      return ((this.desc == null) ? (that.desc() == null) : this.desc.equals(that.desc()))
          && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
          && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With all three fields null, each round XORs in 0, so the result is just 1000003 multiplied
    // in three times, with int overflow wrapping.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (desc == null) ? 0 : this.desc.hashCode();
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : this.title.hashCode();
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : this.url.hashCode();
    return h$;
  }

}
