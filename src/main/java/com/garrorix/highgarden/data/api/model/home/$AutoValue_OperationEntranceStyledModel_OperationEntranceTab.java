/*
 * Holds six strings for one entrance tab as an immutable value. Only enjoyUrl and title must be
 * non-null, and the other four may be null. equals and hashCode treat a null on both sides as a
 * match. The accessors carry snake_case JSON keys, and imageUrl is keyed "url" rather than by its
 * own name.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_OperationEntranceStyledModel_OperationEntranceTab extends OperationEntranceStyledModel.OperationEntranceTab {
  private final String enjoyUrl;
  private final String urlType;
  private final String imageUrl;
  private final String traceMeta;
  private final String title;
  private final String desc;

  $AutoValue_OperationEntranceStyledModel_OperationEntranceTab(
      final String enjoyUrl,
      final String urlType,
      final String imageUrl,
      final String traceMeta,
      final String title,
      final String desc) {
    // enjoyUrl is checked before title, so when both are null the exception names enjoyUrl only.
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
   * The image link uses the key "url", while the key "enjoy_url" belongs to enjoyUrl, so the two
   * keys are easy to mix up.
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
  @SerializedName("desc")
  public String desc() {
    return desc;
  }

  @Override
  public String toString() {
    return "OperationEntranceTab{enjoyUrl=" + enjoyUrl + ", urlType=" + urlType + ", imageUrl=" + imageUrl
        + ", traceMeta=" + traceMeta + ", title=" + title + ", desc=" + desc + "}";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OperationEntranceStyledModel.OperationEntranceTab) {
      OperationEntranceStyledModel.OperationEntranceTab that = (OperationEntranceStyledModel.OperationEntranceTab) o;
      // Required fields are compared directly because the constructor forbids null in them. Each
      // optional field passes only if both sides are null or both are equal.
      return this.enjoyUrl.equals(that.enjoyUrl())
          && (this.urlType == null ? that.urlType() == null : this.urlType.equals(that.urlType()))
          && (this.imageUrl == null ? that.imageUrl() == null : this.imageUrl.equals(that.imageUrl()))
          && (this.traceMeta == null ? that.traceMeta() == null : this.traceMeta.equals(that.traceMeta()))
          && this.title.equals(that.title())
          && (this.desc == null ? that.desc() == null : this.desc.equals(that.desc()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Six multiply-then-XOR rounds run in declaration order. Reordering them would give different
    // numbers for the same values.
    int h = 1;
    h *= 1000003;
    h ^= this.enjoyUrl.hashCode();
    h *= 1000003;
    // A null optional field contributes 0 to the mix, which keeps hashCode consistent with the
    // null-equals-null rule in equals.
    h ^= (this.urlType == null) ? 0 : this.urlType.hashCode();
    h *= 1000003;
    h ^= (this.imageUrl == null) ? 0 : this.imageUrl.hashCode();
    h *= 1000003;
    h ^= (this.traceMeta == null) ? 0 : this.traceMeta.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    h *= 1000003;
    h ^= (this.desc == null) ? 0 : this.desc.hashCode();
    return h;
  }
}
