/*
 * Holds one immutable tab entry for the multiple side-slip column: a required enjoyUrl plus five
 * optional strings for URL type, image URL, trace metadata, title and description. The accessors
 * carry the JSON keys. equals(), hashCode() and toString() all walk the six values in the same
 * order, and null is accepted everywhere except enjoyUrl.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RuleGroupMultipleSideSlipColumnStyledModel_RuleGroupMultipleSideSlipColumnTab extends RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnTab {

  private final String enjoyUrl;
  private final String urlType;
  private final String imageUrl;
  private final String traceMeta;
  private final String title;
  private final String desc;

  $AutoValue_RuleGroupMultipleSideSlipColumnStyledModel_RuleGroupMultipleSideSlipColumnTab(
      String enjoyUrl,
      String urlType,
      String imageUrl,
      String traceMeta,
      String title,
      String desc) {
    // enjoyUrl is the only required value. The other five may be null and are stored as given.
    if (enjoyUrl == null) {
      throw new NullPointerException("Null enjoyUrl");
    }
    this.enjoyUrl = enjoyUrl;
    this.urlType = urlType;
    this.imageUrl = imageUrl;
    this.traceMeta = traceMeta;
    this.title = title;
    this.desc = desc;
  }

  @SerializedName("enjoy_url")
  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @SerializedName("url_type")
  @Override
  public String urlType() {
    return urlType;
  }

  /**
   * imageUrl is labelled with the key url, while the other accessors use keys that follow their
   * property names.
   */
  @SerializedName("url")
  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @SerializedName("trace_meta")
  @Override
  public String traceMeta() {
    return traceMeta;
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

  @Override
  public String toString() {
    // Null optional values print as the text null, so a tab with only enjoyUrl set shows
    // urlType=null through desc=null.
    return "RuleGroupMultipleSideSlipColumnTab{"
        + "enjoyUrl=" + enjoyUrl + ", "
        + "urlType=" + urlType + ", "
        + "imageUrl=" + imageUrl + ", "
        + "traceMeta=" + traceMeta + ", "
        + "title=" + title + ", "
        + "desc=" + desc
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnTab) {
      RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnTab that = (RuleGroupMultipleSideSlipColumnStyledModel.RuleGroupMultipleSideSlipColumnTab) o;
      // enjoyUrl is compared directly because it cannot be null. Each optional value matches when
      // both sides are null or when equals() holds, so a null on one side and any string on the
      // other fail the match.
      return (this.enjoyUrl.equals(that.enjoyUrl()))
           && ((this.urlType == null) ? (that.urlType() == null) : this.urlType.equals(that.urlType()))
           && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
           && ((this.traceMeta == null) ? (that.traceMeta() == null) : this.traceMeta.equals(that.traceMeta()))
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.desc == null) ? (that.desc() == null) : this.desc.equals(that.desc()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Each round multiplies by 1000003, letting int overflow wrap silently, then XORs in one
    // value, with null adding 0. The order of the six values therefore matters, and equal tabs
    // always hash alike.
    h ^= this.enjoyUrl.hashCode();
    h *= 1000003;
    h ^= (urlType == null) ? 0 : this.urlType.hashCode();
    h *= 1000003;
    h ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
    h *= 1000003;
    h ^= (traceMeta == null) ? 0 : this.traceMeta.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (desc == null) ? 0 : this.desc.hashCode();
    return h;
  }

}
