/*
 * Models the share payload of a rule group as an immutable value with a nested builder. Detail,
 * title and URL are required, and the image is optional. The constructor rejects null for the
 * required three, and equals and hashCode treat only the image as nullable. The builder holds
 * mutable, possibly null fields and can start empty or from an existing instance. Its build checks
 * the required fields before creating AutoValue_RuleGroupShareInfo with them.
 */
package com.garrorix.highgarden.data.api.model.aggregation;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RuleGroupShareInfo extends RuleGroupShareInfo {

  private final String sharedDetail;
  private final String sharedImage;
  private final String sharedTitle;
  private final String sharedUrl;

  /**
   * Required arguments are checked in order, so when both sharedDetail and sharedUrl are null,
   * only Null sharedDetail is reported.
   */
  $AutoValue_RuleGroupShareInfo(
      String sharedDetail,
      String sharedImage,
      String sharedTitle,
      String sharedUrl) {
    if (sharedDetail == null) {
      throw new NullPointerException("Null sharedDetail");
    }
    this.sharedDetail = sharedDetail;
    this.sharedImage = sharedImage;
    if (sharedTitle == null) {
      throw new NullPointerException("Null sharedTitle");
    }
    this.sharedTitle = sharedTitle;
    if (sharedUrl == null) {
      throw new NullPointerException("Null sharedUrl");
    }
    this.sharedUrl = sharedUrl;
  }

  @SerializedName(value = "shared_detail")
  @Override
  public String sharedDetail() {
    return sharedDetail;
  }

  @SerializedName(value = "shared_image")
  @Override
  public String sharedImage() {
    return sharedImage;
  }

  @SerializedName(value = "shared_title")
  @Override
  public String sharedTitle() {
    return sharedTitle;
  }

  @SerializedName(value = "shared_url")
  @Override
  public String sharedUrl() {
    return sharedUrl;
  }

  @Override
  public String toString() {
    return "RuleGroupShareInfo{"
        + "sharedDetail=" + sharedDetail + ", "
        + "sharedImage=" + sharedImage + ", "
        + "sharedTitle=" + sharedTitle + ", "
        + "sharedUrl=" + sharedUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RuleGroupShareInfo) {
      RuleGroupShareInfo that = (RuleGroupShareInfo) o;
      return (this.sharedDetail.equals(that.sharedDetail()))
          && (this.sharedImage == null ? that.sharedImage() == null : this.sharedImage.equals(that.sharedImage()))
          && (this.sharedTitle.equals(that.sharedTitle()))
          && (this.sharedUrl.equals(that.sharedUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= sharedDetail.hashCode();
    h *= 1000003;
    h ^= (sharedImage == null) ? 0 : sharedImage.hashCode();
    h *= 1000003;
    h ^= sharedTitle.hashCode();
    h *= 1000003;
    h ^= sharedUrl.hashCode();
    return h;
  }

  /**
   * Setters may be called in any order and any number of times, with the last value winning;
   * nothing is validated until build.
   */
  static final class Builder extends RuleGroupShareInfo.Builder {
    private String sharedDetail;
    private String sharedImage;
    private String sharedTitle;
    private String sharedUrl;
    Builder() {
    }
    /**
     * Starts from an existing instance so a caller can change a few properties and build a
     * modified copy; the source is only read.
     */
    Builder(RuleGroupShareInfo source) {
      this.sharedDetail = source.sharedDetail();
      this.sharedImage = source.sharedImage();
      this.sharedTitle = source.sharedTitle();
      this.sharedUrl = source.sharedUrl();
    }
    @Override
    public RuleGroupShareInfo.Builder sharedDetail(String sharedDetail) {
      this.sharedDetail = sharedDetail;
      return this;
    }
    @Override
    public RuleGroupShareInfo.Builder sharedImage(String sharedImage) {
      this.sharedImage = sharedImage;
      return this;
    }
    @Override
    public RuleGroupShareInfo.Builder sharedTitle(String sharedTitle) {
      this.sharedTitle = sharedTitle;
      return this;
    }
    @Override
    public RuleGroupShareInfo.Builder sharedUrl(String sharedUrl) {
      this.sharedUrl = sharedUrl;
      return this;
    }
    @Override
    public RuleGroupShareInfo build() {
      // Collects every unset required property, each with a leading space. A builder with only an
      // image set therefore fails with Missing required properties: sharedDetail sharedTitle
      // sharedUrl. A null sharedImage is passed through without complaint.
      String missing = "";
      if (sharedDetail == null) {
        missing += " sharedDetail";
      }
      if (sharedTitle == null) {
        missing += " sharedTitle";
      }
      if (sharedUrl == null) {
        missing += " sharedUrl";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RuleGroupShareInfo(
          this.sharedDetail,
          this.sharedImage,
          this.sharedTitle,
          this.sharedUrl);
    }
  }

}
