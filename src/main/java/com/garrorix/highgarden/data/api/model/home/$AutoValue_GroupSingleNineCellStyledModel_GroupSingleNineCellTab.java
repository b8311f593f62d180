/*
 * Describes one tab of a nine-cell block: a required enjoyUrl and three optional strings, urlType,
 * imageUrl and traceMeta. Only enjoyUrl is checked for null, both in the constructor and in the
 * Builder's build(), so the other three may stay null. equals and hashCode treat a null optional
 * field the same on both sides. A tab with no image is therefore equal to another tab with no
 * image and the same other values.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_GroupSingleNineCellStyledModel_GroupSingleNineCellTab extends GroupSingleNineCellStyledModel.GroupSingleNineCellTab {

  private final String enjoyUrl;
  private final String urlType;
  private final String imageUrl;
  private final String traceMeta;

  $AutoValue_GroupSingleNineCellStyledModel_GroupSingleNineCellTab(
      String enjoyUrl,
      String urlType,
      String imageUrl,
      String traceMeta) {
    if (enjoyUrl == null) {
      throw new NullPointerException("Null enjoyUrl");
    }
    this.enjoyUrl = enjoyUrl;
    this.urlType = urlType;
    this.imageUrl = imageUrl;
    this.traceMeta = traceMeta;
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
   * This property is keyed "url" in JSON, while the link itself is under "enjoy_url".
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
  public String toString() {
    return "GroupSingleNineCellTab{"
        + "enjoyUrl=" + enjoyUrl + ", "
        + "urlType=" + urlType + ", "
        + "imageUrl=" + imageUrl + ", "
        + "traceMeta=" + traceMeta
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GroupSingleNineCellStyledModel.GroupSingleNineCellTab) {
      GroupSingleNineCellStyledModel.GroupSingleNineCellTab that = (GroupSingleNineCellStyledModel.GroupSingleNineCellTab) o;
      // enjoyUrl is never null, so it is compared directly; each optional field is compared
      // null-safely, counting two nulls as equal and a null against a value as unequal.
      return (this.enjoyUrl.equals(that.enjoyUrl()))
           && ((this.urlType == null) ? (that.urlType() == null) : this.urlType.equals(that.urlType()))
           && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
           && ((this.traceMeta == null) ? (that.traceMeta() == null) : this.traceMeta.equals(that.traceMeta()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.enjoyUrl.hashCode();
    h *= 1000003;
    // A null optional field contributes 0 to the XOR, matching equals, which treats two nulls as
    // equal. For example, with urlType null the hash after this step is just the previous value
    // times 1000003.
    h ^= (this.urlType == null) ? 0 : this.urlType.hashCode();
    h *= 1000003;
    h ^= (this.imageUrl == null) ? 0 : this.imageUrl.hashCode();
    h *= 1000003;
    h ^= (this.traceMeta == null) ? 0 : this.traceMeta.hashCode();
    return h;
  }

  static final class Builder implements GroupSingleNineCellStyledModel.GroupSingleNineCellTab.Builder {
    private String enjoyUrl;
    private String urlType;
    private String imageUrl;
    private String traceMeta;
    Builder() {
    }
    /**
     * Copies all four values, nulls included, so a builder made from an existing tab can change
     * one field and rebuild with the rest unchanged.
     */
    Builder(GroupSingleNineCellStyledModel.GroupSingleNineCellTab source) {
      this.enjoyUrl = source.enjoyUrl();
      this.urlType = source.urlType();
      this.imageUrl = source.imageUrl();
      this.traceMeta = source.traceMeta();
    }
    @Override
    public GroupSingleNineCellStyledModel.GroupSingleNineCellTab.Builder enjoyUrl(String enjoyUrl) {
      this.enjoyUrl = enjoyUrl;
      return this;
    }
    @Override
    public GroupSingleNineCellStyledModel.GroupSingleNineCellTab.Builder urlType(String urlType) {
      this.urlType = urlType;
      return this;
    }
    @Override
    public GroupSingleNineCellStyledModel.GroupSingleNineCellTab.Builder imageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public GroupSingleNineCellStyledModel.GroupSingleNineCellTab.Builder traceMeta(String traceMeta) {
      this.traceMeta = traceMeta;
      return this;
    }
    @Override
    public GroupSingleNineCellStyledModel.GroupSingleNineCellTab build() {
      // Only enjoyUrl is required, so the only possible message is "Missing required properties:
      // enjoyUrl".
      String missing = "";
      if (this.enjoyUrl == null) {
        missing += " enjoyUrl";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_GroupSingleNineCellStyledModel_GroupSingleNineCellTab(
          this.enjoyUrl,
          this.urlType,
          this.imageUrl,
          this.traceMeta);
    }
  }

}
