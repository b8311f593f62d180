/*
 * Holds one merchant entry as an immutable value: a required image address and enjoyUrl, plus
 * optional title, desc and traceMeta. It provides value-based equals, hashCode and toString. The
 * required/optional split set in the constructor carries through equals and hashCode, which guard
 * only the three nullable fields.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_NewMerchantStyleModel_Merchant extends NewMerchantStyleModel.Merchant {
  private final String title;
  private final String desc;
  private final String image;
  private final String enjoyUrl;
  private final String traceMeta;

  $AutoValue_NewMerchantStyleModel_Merchant(
      String title,
      String desc,
      String image,
      String enjoyUrl,
      String traceMeta) {
    this.title = title;
    this.desc = desc;
    // Here image and enjoyUrl are required while title may be null, the reverse of the tab types,
    // where title is required.
    if (image == null) {
      throw new NullPointerException("Null image");
    }
    this.image = image;
    if (enjoyUrl == null) {
      throw new NullPointerException("Null enjoyUrl");
    }
    this.enjoyUrl = enjoyUrl;
    this.traceMeta = traceMeta;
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
   * image is read from the JSON key url.
   */
  @SerializedName("url")
  @Override
  public String image() {
    return image;
  }

  @SerializedName("enjoy_url")
  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @SerializedName("trace_meta")
  @Override
  public String traceMeta() {
    return traceMeta;
  }

  @Override
  public String toString() {
    return "Merchant{"
        + "title=" + title
        + ", desc=" + desc
        + ", image=" + image
        + ", enjoyUrl=" + enjoyUrl
        + ", traceMeta=" + traceMeta
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NewMerchantStyleModel.Merchant) {
      NewMerchantStyleModel.Merchant that = (NewMerchantStyleModel.Merchant) o;
      // The nullable title, desc and traceMeta use a null-safe comparison. image and enjoyUrl are
      // compared directly because they cannot be null.
      return ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.desc == null) ? (that.desc() == null) : this.desc.equals(that.desc()))
           && (this.image.equals(that.image()))
           && (this.enjoyUrl.equals(that.enjoyUrl()))
           && ((this.traceMeta == null) ? (that.traceMeta() == null) : this.traceMeta.equals(that.traceMeta()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Each nullable property contributes 0 when absent, so two merchants that both lack a title
    // still hash alike, consistent with equals.
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (desc == null) ? 0 : this.desc.hashCode();
    h *= 1000003;
    h ^= this.image.hashCode();
    h *= 1000003;
    h ^= this.enjoyUrl.hashCode();
    h *= 1000003;
    h ^= (traceMeta == null) ? 0 : this.traceMeta.hashCode();
    return h;
  }

}
