/*
 * Holds immutable sharing details as four strings, title, desc, image and enjoyUrl, set by the
 * constructor and read through accessors. The title accessor's Gson SerializedName key is
 * "detail"; the other keys match their accessor names. The equals and hashCode methods cover the
 * four fields in declaration order, with null matching only null.
 */
package com.garrorix.highgarden.data.api.model.rule;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RuleGroupBanner_ShareInfo extends RuleGroupBanner.ShareInfo {

  private final String title;
  private final String desc;
  private final String image;
  private final String enjoyUrl;

  /**
   * Takes four strings by position with no checks, so any of them may be null.
   */
  $AutoValue_RuleGroupBanner_ShareInfo(
      String title,
      String desc,
      String image,
      String enjoyUrl) {
    this.title = title;
    this.desc = desc;
    this.image = image;
    this.enjoyUrl = enjoyUrl;
  }

  /**
   * The accessor is named title but its key is "detail". Code that reads the key and code that
   * calls title() both depend on this pairing.
   */
  @SerializedName("detail")
  @Override
  public String title() {
    return title;
  }

  @SerializedName("desc")
  @Override
  public String desc() {
    return desc;
  }

  @SerializedName("image")
  @Override
  public String image() {
    return image;
  }

  /**
   * This uses the same "enjoy_url" key as BannerProduct.enjoyUrl, but the two values live in
   * separate objects.
   */
  @SerializedName("enjoy_url")
  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @Override
  public String toString() {
    return "ShareInfo{"
        + "title=" + title + ", "
        + "desc=" + desc + ", "
        + "image=" + image + ", "
        + "enjoyUrl=" + enjoyUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RuleGroupBanner.ShareInfo) {
      RuleGroupBanner.ShareInfo that = (RuleGroupBanner.ShareInfo) o;
      // Compares against any RuleGroupBanner.ShareInfo through its accessors; the first field that
      // differs ends the check with false.
      return ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
          && ((this.desc == null) ? (that.desc() == null) : this.desc.equals(that.desc()))
          && ((this.image == null) ? (that.image() == null) : this.image.equals(that.image()))
          && ((this.enjoyUrl == null) ? (that.enjoyUrl() == null) : this.enjoyUrl.equals(that.enjoyUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Four rounds of multiply-by-1000003 then XOR, in the order title, desc, image, enjoyUrl.
    // Changing that order changes every hash, so two lists of objects would need rebuilding to
    // compare.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : this.title.hashCode();
    h$ *= 1000003;
    h$ ^= (desc == null) ? 0 : this.desc.hashCode();
    h$ *= 1000003;
    h$ ^= (image == null) ? 0 : this.image.hashCode();
    h$ *= 1000003;
    h$ ^= (enjoyUrl == null) ? 0 : this.enjoyUrl.hashCode();
    return h$;
  }

}
