/*
 * Holds one immutable tab of a group-multiple-content model: seven properties set once in the
 * constructor and read through accessors that carry JSON key names. The constructor rejects a null
 * enjoyUrl or title, and the other strings may be null. equals and hashCode walk the fields in the
 * same order and treat a null optional string as equal only to null, so equal tabs always hash
 * alike. The nested Builder takes properties in any order and checks the three required ones
 * (enjoyUrl, title, special) only in build().
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_GroupMultipleContentStyledModel_GroupMultipleContentTab extends GroupMultipleContentStyledModel.GroupMultipleContentTab {
  private final String enjoyUrl;

  private final String urlType;

  private final String imageUrl;

  private final String traceMeta;

  private final String title;

  private final String desc;

  /**
   * special is a primitive, so a built tab has no unset state for it; the Builder tracks unset
   * with a boxed Boolean instead.
   */
  private final boolean special;

  $AutoValue_GroupMultipleContentStyledModel_GroupMultipleContentTab(
      String enjoyUrl,
      String urlType,
      String imageUrl,
      String traceMeta,
      String title,
      String desc,
      boolean special) {
    // The null checks cover only enjoyUrl and title, and they throw before the object exists, so a
    // tab with a null required string can never be observed.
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
    this.special = special;
  }

  @SerializedName(value = "enjoy_url")
  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @SerializedName(value = "url_type")
  @Override
  public String urlType() {
    return urlType;
  }

  /**
   * The JSON key for imageUrl is "url", not "image_url".
   */
  @SerializedName(value = "url")
  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @SerializedName(value = "trace_meta")
  @Override
  public String traceMeta() {
    return traceMeta;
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

  @SerializedName(value = "special")
  @Override
  public boolean special() {
    return special;
  }

  @Override
  public String toString() {
    return "GroupMultipleContentTab{"
        + "enjoyUrl=" + enjoyUrl + ", "
        + "urlType=" + urlType + ", "
        + "imageUrl=" + imageUrl + ", "
        + "traceMeta=" + traceMeta + ", "
        + "title=" + title + ", "
        + "desc=" + desc + ", "
        + "special=" + special
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any GroupMultipleContentTab is accepted, not only this class, and the other side is read
    // through its accessors, so two implementations with the same property values compare equal.
    if (o instanceof GroupMultipleContentStyledModel.GroupMultipleContentTab) {
      GroupMultipleContentStyledModel.GroupMultipleContentTab that = (GroupMultipleContentStyledModel.GroupMultipleContentTab) o;
      // enjoyUrl and title are compared directly because the constructor guarantees they are
      // non-null; the other strings use a null-safe test where null matches only null.
      return (this.enjoyUrl.equals(that.enjoyUrl()))
           && ((this.urlType == null) ? (that.urlType() == null) : this.urlType.equals(that.urlType()))
           && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()))
           && ((this.traceMeta == null) ? (that.traceMeta() == null) : this.traceMeta.equals(that.traceMeta()))
           && (this.title.equals(that.title()))
           && ((this.desc == null) ? (that.desc() == null) : this.desc.equals(that.desc()))
           && (this.special == that.special());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, and before each field multiplies by 1000003 and then XORs that field's hash,
    // wrapping on int overflow; a null optional field contributes 0. Example: after the first
    // field h is 1000003 ^ enjoyUrl.hashCode().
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
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
    h ^= special ? 1231 : 1237;
    return h;
  }

  static final class Builder extends GroupMultipleContentStyledModel.GroupMultipleContentTab.Builder {
    private String enjoyUrl;
    private String urlType;
    private String imageUrl;
    private String traceMeta;
    private String title;
    private String desc;
    /**
     * Boxed so null can mean never set, which build() reports as missing.
     */
    private Boolean special;
    Builder() {
    }
    /**
     * Copies every property from an existing tab so a changed copy can be built; special is
     * autoboxed from the primitive accessor, so a builder made this way always has it set.
     */
    Builder(GroupMultipleContentStyledModel.GroupMultipleContentTab source) {
      this.enjoyUrl = source.enjoyUrl();
      this.urlType = source.urlType();
      this.imageUrl = source.imageUrl();
      this.traceMeta = source.traceMeta();
      this.title = source.title();
      this.desc = source.desc();
      this.special = source.special();
    }
    @Override
    public GroupMultipleContentStyledModel.GroupMultipleContentTab.Builder enjoyUrl(String enjoyUrl) {
      this.enjoyUrl = enjoyUrl;
      return this;
    }
    @Override
    public GroupMultipleContentStyledModel.GroupMultipleContentTab.Builder urlType(String urlType) {
      this.urlType = urlType;
      return this;
    }
    @Override
    public GroupMultipleContentStyledModel.GroupMultipleContentTab.Builder imageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public GroupMultipleContentStyledModel.GroupMultipleContentTab.Builder traceMeta(String traceMeta) {
      this.traceMeta = traceMeta;
      return this;
    }
    @Override
    public GroupMultipleContentStyledModel.GroupMultipleContentTab.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public GroupMultipleContentStyledModel.GroupMultipleContentTab.Builder desc(String desc) {
      this.desc = desc;
      return this;
    }
    @Override
    public GroupMultipleContentStyledModel.GroupMultipleContentTab.Builder special(boolean special) {
      this.special = special;
      return this;
    }
    @Override
    public GroupMultipleContentStyledModel.GroupMultipleContentTab build() {
      // Names of unset required properties are appended, each with a leading space, and reported
      // together. Example: with enjoyUrl and special unset the message is "Missing required
      // properties: enjoyUrl special". Optional strings left null pass through unchecked.
      String missing = "";
      if (enjoyUrl == null) {
        missing += " enjoyUrl";
      }
      if (title == null) {
        missing += " title";
      }
      if (special == null) {
        missing += " special";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // special unboxes without failure here because the check above rejected null.
      return new AutoValue_GroupMultipleContentStyledModel_GroupMultipleContentTab(
          this.enjoyUrl,
          this.urlType,
          this.imageUrl,
          this.traceMeta,
          this.title,
          this.desc,
          this.special);
    }
  }

}
