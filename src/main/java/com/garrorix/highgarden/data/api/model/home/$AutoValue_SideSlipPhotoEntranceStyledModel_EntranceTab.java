/*
 * Immutable value for one side-slip photo tab with five strings. enjoyUrl and title are required,
 * and the constructor throws a NullPointerException naming whichever is null; urlType, imageUrl
 * and traceMeta may be null. Accessors are tied to JSON keys by SerializedName, and equals and
 * hashCode cover all five fields in declaration order.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_SideSlipPhotoEntranceStyledModel_EntranceTab extends SideSlipPhotoEntranceStyledModel.EntranceTab {

  private final String enjoyUrl;
  private final String urlType;
  private final String imageUrl;
  private final String traceMeta;
  private final String title;

  $AutoValue_SideSlipPhotoEntranceStyledModel_EntranceTab(
      String enjoyUrl,
      String urlType,
      String imageUrl,
      String traceMeta,
      String title) {
    // The checks follow parameter order, so if both enjoyUrl and title are null the exception
    // names enjoyUrl.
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
  }

  @Override
  @SerializedName("enjoy_url")
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @Override
  @SerializedName("url_type")
  public String urlType() {
    return urlType;
  }

  /**
   * The key is "url" even though the accessor is imageUrl, the same mapping the recommendation tab
   * uses.
   */
  @Override
  @SerializedName("url")
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  @SerializedName("trace_meta")
  public String traceMeta() {
    return traceMeta;
  }

  @Override
  @SerializedName("title")
  public String title() {
    return title;
  }

  @Override
  public String toString() {
    return "EntranceTab{"
        + "enjoyUrl=" + enjoyUrl + ", "
        + "urlType=" + urlType + ", "
        + "imageUrl=" + imageUrl + ", "
        + "traceMeta=" + traceMeta + ", "
        + "title=" + title
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any implementation of the abstract tab type can be equal to this one; only the values
    // returned by its accessors are compared.
    if (o instanceof SideSlipPhotoEntranceStyledModel.EntranceTab) {
      SideSlipPhotoEntranceStyledModel.EntranceTab that = (SideSlipPhotoEntranceStyledModel.EntranceTab) o;
      return enjoyUrl.equals(that.enjoyUrl())
          && (urlType == null ? that.urlType() == null : urlType.equals(that.urlType()))
          && (imageUrl == null ? that.imageUrl() == null : imageUrl.equals(that.imageUrl()))
          && (traceMeta == null ? that.traceMeta() == null : traceMeta.equals(that.traceMeta()))
          && title.equals(that.title());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR mixing over all five fields, with 0 standing in
    // for a null optional field so that null values hash without throwing.
    int h = 1;
    h *= 1000003;
    h ^= enjoyUrl.hashCode();
    h *= 1000003;
    h ^= (urlType == null) ? 0 : urlType.hashCode();
    h *= 1000003;
    h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    h *= 1000003;
    h ^= (traceMeta == null) ? 0 : traceMeta.hashCode();
    h *= 1000003;
    h ^= title.hashCode();
    return h;
  }

}
