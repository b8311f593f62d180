/*
 * Holds an immutable section header with six optional String properties: title, desc, enjoyUrl,
 * imageUrl, enjoyUrlText and traceMeta. No property is required, and neither the constructor nor
 * build() checks for null, so build() never throws for unset properties. equals and hashCode
 * handle null on each field. The Builder can start empty or from an existing section.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_GroupSection extends GroupSection {
  private final String title;

  private final String desc;

  private final String enjoyUrl;

  private final String imageUrl;

  private final String enjoyUrlText;

  private final String traceMeta;

  $AutoValue_GroupSection(
      String title,
      String desc,
      String enjoyUrl,
      String imageUrl,
      String enjoyUrlText,
      String traceMeta) {
    // There are no null checks, so a section with every property null is valid.
    this.title = title;
    this.desc = desc;
    this.enjoyUrl = enjoyUrl;
    this.imageUrl = imageUrl;
    this.enjoyUrlText = enjoyUrlText;
    this.traceMeta = traceMeta;
  }

  @SerializedName(value = "title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName(value = "desc")
  @Override
  public String desc() {
    return desc;
  }

  @SerializedName(value = "enjoy_url")
  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  /**
   * imageUrl pairs with the JSON key "url", matching the tab models in this package.
   */
  @SerializedName(value = "url")
  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @SerializedName(value = "enjoy_url_text")
  @Override
  public String enjoyUrlText() {
    return enjoyUrlText;
  }

  @SerializedName(value = "trace_meta")
  @Override
  public String traceMeta() {
    return traceMeta;
  }

  @Override
  public String toString() {
    return "GroupSection{"
        + "title=" + title + ", "
        + "desc=" + desc + ", "
        + "enjoyUrl=" + enjoyUrl + ", "
        + "imageUrl=" + imageUrl + ", "
        + "enjoyUrlText=" + enjoyUrlText + ", "
        + "traceMeta=" + traceMeta
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GroupSection) {
      GroupSection that = (GroupSection) o;
      // Every field may be null, so each uses the null-safe form where null matches only null; two
      // sections built with nothing set compare equal.
      return ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.desc == null) ? (that.desc() == null) : this.desc.equals(that.desc()))
           && ((this.enjoyUrl == null) ? (that.enjoyUrl() == null) : this.enjoyUrl.equals(that.enjoyUrl()))
           && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
           && ((this.enjoyUrlText == null) ? (that.enjoyUrlText() == null) : this.enjoyUrlText.equals(that.enjoyUrlText()))
           && ((this.traceMeta == null) ? (that.traceMeta() == null) : this.traceMeta.equals(that.traceMeta()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null field contributes 0 after the multiply, so an all-null section always hashes to the
    // same value: 1 multiplied by 1000003 six times with int wraparound.
    int h = 1;
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (desc == null) ? 0 : this.desc.hashCode();
    h *= 1000003;
    h ^= (enjoyUrl == null) ? 0 : this.enjoyUrl.hashCode();
    h *= 1000003;
    h ^= (imageUrl == null) ? 0 : this.imageUrl.hashCode();
    h *= 1000003;
    h ^= (enjoyUrlText == null) ? 0 : this.enjoyUrlText.hashCode();
    h *= 1000003;
    h ^= (traceMeta == null) ? 0 : this.traceMeta.hashCode();
    return h;
  }

  static final class Builder implements GroupSection.Builder {
    private String title;
    private String desc;
    private String enjoyUrl;
    private String imageUrl;
    private String enjoyUrlText;
    private String traceMeta;
    Builder() {
    }
    /**
     * Copies all six properties, so building right away gives a section equal to the source.
     */
    Builder(GroupSection source) {
      this.title = source.title();
      this.desc = source.desc();
      this.enjoyUrl = source.enjoyUrl();
      this.imageUrl = source.imageUrl();
      this.enjoyUrlText = source.enjoyUrlText();
      this.traceMeta = source.traceMeta();
    }
    @Override
    public GroupSection.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public GroupSection.Builder desc(String desc) {
      this.desc = desc;
      return this;
    }
    @Override
    public GroupSection.Builder enjoyUrl(String enjoyUrl) {
      this.enjoyUrl = enjoyUrl;
      return this;
    }
    @Override
    public GroupSection.Builder imageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public GroupSection.Builder enjoyUrlText(String enjoyUrlText) {
      this.enjoyUrlText = enjoyUrlText;
      return this;
    }
    @Override
    public GroupSection.Builder traceMeta(String traceMeta) {
      this.traceMeta = traceMeta;
      return this;
    }
    /**
     * Builds with whatever is set, null included; there is no missing-property check because no
     * field is required.
     */
    @Override
    public GroupSection build() {
      return new AutoValue_GroupSection(
          this.title,
          this.desc,
          this.enjoyUrl,
          this.imageUrl,
          this.enjoyUrlText,
          this.traceMeta);
    }
  }

}
