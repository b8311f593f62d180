/*
 * Holds one operation tab as an immutable value: a required link and title, four optional strings,
 * and an optional list of extra addresses. It provides field-by-field equals, hashCode and
 * toString. The properties mirror MultipleEntranceTab, except that a nullable string list replaces
 * the boolean. Every null rule set in the constructor reappears in equals and hashCode.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_NewOperationEntranceStyledModel_OperationEntranceTab extends NewOperationEntranceStyledModel.OperationEntranceTab {
  private final String enjoyUrl;
  private final String urlType;
  private final String imageUrl;
  private final String traceMeta;
  private final String title;
  private final String desc;
  /**
   * May be null, unlike the tabs lists in the data types. A null list and an empty list are
   * different values under equals.
   */
  private final List<String> additionalUrls;

  $AutoValue_NewOperationEntranceStyledModel_OperationEntranceTab(
      String enjoyUrl,
      String urlType,
      String imageUrl,
      String traceMeta,
      String title,
      String desc,
      List<String> additionalUrls) {
    // enjoyUrl and title are the only required properties; each is rejected with a
    // NullPointerException naming it.
    if (enjoyUrl == null) {
      throw new NullPointerException("Null enjoyUrl");
    }
    this.enjoyUrl = enjoyUrl;
    this.urlType = urlType;
    this.imageUrl = imageUrl;
    this.traceMeta = traceMeta;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.desc = desc;
    // Stored as passed, with no copy and no null check.
    this.additionalUrls = additionalUrls;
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
   * The image address comes from the JSON key url.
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

  /**
   * Bound to the JSON key additional_urls.
   */
  @SerializedName("additional_urls")
  @Override
  public List<String> additionalUrls() {
    return additionalUrls;
  }

  @Override
  public String toString() {
    return "OperationEntranceTab{"
        + "enjoyUrl=" + enjoyUrl
        + ", urlType=" + urlType
        + ", imageUrl=" + imageUrl
        + ", traceMeta=" + traceMeta
        + ", title=" + title
        + ", desc=" + desc
        + ", additionalUrls=" + additionalUrls
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NewOperationEntranceStyledModel.OperationEntranceTab) {
      NewOperationEntranceStyledModel.OperationEntranceTab that = (NewOperationEntranceStyledModel.OperationEntranceTab) o;
      return (this.enjoyUrl.equals(that.enjoyUrl()))
           && ((this.urlType == null) ? (that.urlType() == null) : this.urlType.equals(that.urlType()))
           && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
           && ((this.traceMeta == null) ? (that.traceMeta() == null) : this.traceMeta.equals(that.traceMeta()))
           && (this.title.equals(that.title()))
           && ((this.desc == null) ? (that.desc() == null) : this.desc.equals(that.desc()))
           && ((this.additionalUrls == null) ? (that.additionalUrls() == null) : this.additionalUrls.equals(that.additionalUrls()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.enjoyUrl.hashCode();
    h *= 1000003;
    h ^= (urlType == null) ? 0 : this.urlType.hashCode();
    h *= 1000003;
    h ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
    h *= 1000003;
    h ^= (traceMeta == null) ? 0 : this.traceMeta.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= (desc == null) ? 0 : this.desc.hashCode();
    h *= 1000003;
    // A null list contributes 0, while an empty list contributes 1 under the List contract, so the
    // two also hash differently.
    h ^= (additionalUrls == null) ? 0 : this.additionalUrls.hashCode();
    return h;
  }

}
