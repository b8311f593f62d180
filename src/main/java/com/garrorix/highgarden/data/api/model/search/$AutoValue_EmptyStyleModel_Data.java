/*
 * Holds the text for an empty-result view: a description, an index, a title and a footer tip, the
 * last mapped from the JSON key footer_tip. Only title is required; the other three may be null.
 * Equals and hashCode treat two nulls as equal and hash a null as 0.
 */
package com.garrorix.highgarden.data.api.model.search;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_EmptyStyleModel_Data extends EmptyStyleModel.Data {

  private final String desc;
  private final String index;
  private final String title;
  private final String footerTip;

  $AutoValue_EmptyStyleModel_Data(
      String desc,
      String index,
      String title,
      String footerTip) {
    // desc and index, like footerTip, are stored without checks, so callers of their accessors
    // must handle null.
    this.desc = desc;
    this.index = index;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.footerTip = footerTip;
  }

  @SerializedName(value = "desc")
  @Override
  public String desc() {
    return desc;
  }

  @SerializedName(value = "index")
  @Override
  public String index() {
    return index;
  }

  @SerializedName(value = "title")
  @Override
  public String title() {
    return title;
  }

  /**
   * The JSON key differs from the accessor name, so this annotation alone decides which key maps
   * to footerTip.
   */
  @SerializedName(value = "footer_tip")
  @Override
  public String footerTip() {
    return footerTip;
  }

  @Override
  public String toString() {
    return "Data{"
        + "desc=" + desc
        + ", index=" + index
        + ", title=" + title
        + ", footerTip=" + footerTip
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EmptyStyleModel.Data) {
      EmptyStyleModel.Data that = (EmptyStyleModel.Data) o;
      // Each nullable field matches only null to null or equal to equal; title can call equals
      // directly because the constructor rejects null.
      return ((this.desc == null) ? (that.desc() == null) : this.desc.equals(that.desc()))
           && ((this.index == null) ? (that.index() == null) : this.index.equals(that.index()))
           && (this.title.equals(that.title()))
           && ((this.footerTip == null) ? (that.footerTip() == null) : this.footerTip.equals(that.footerTip()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (desc == null) ? 0 : this.desc.hashCode();
    h *= 1000003;
    h ^= (index == null) ? 0 : this.index.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= (footerTip == null) ? 0 : this.footerTip.hashCode();
    return h;
  }

}
