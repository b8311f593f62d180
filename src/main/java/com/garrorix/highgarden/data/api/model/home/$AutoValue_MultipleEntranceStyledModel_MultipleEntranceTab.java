/*
 * Holds one tab entry as an immutable value: a required link and title, a required flag, and four
 * optional strings. It provides field-by-field equals, hashCode and toString. The Builder collects
 * values in mutable fields and reports every missing required property at once in build(). It then
 * passes all seven values to the AutoValue_MultipleEntranceStyledModel_MultipleEntranceTab
 * constructor. Several JSON key names on the accessors differ from the Java names.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_MultipleEntranceStyledModel_MultipleEntranceTab extends MultipleEntranceStyledModel.MultipleEntranceTab {
  private final String enjoyUrl;
  private final String urlType;
  private final String imageUrl;
  private final String traceMeta;
  private final String title;
  private final String desc;
  /**
   * Stored as a primitive, so a built instance always has a value. The Builder uses a boxed field
   * to tell unset apart from false.
   */
  private final boolean special;

  $AutoValue_MultipleEntranceStyledModel_MultipleEntranceTab(
      String enjoyUrl,
      String urlType,
      String imageUrl,
      String traceMeta,
      String title,
      String desc,
      boolean special) {
    // Only enjoyUrl and title are null-checked; urlType, imageUrl, traceMeta and desc may be null.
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
   * The image address is read from the JSON key url, not image_url.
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

  @SerializedName("special")
  @Override
  public boolean special() {
    return special;
  }

  @Override
  public String toString() {
    return "MultipleEntranceTab{"
        + "enjoyUrl=" + enjoyUrl
        + ", urlType=" + urlType
        + ", imageUrl=" + imageUrl
        + ", traceMeta=" + traceMeta
        + ", title=" + title
        + ", desc=" + desc
        + ", special=" + special
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MultipleEntranceStyledModel.MultipleEntranceTab) {
      MultipleEntranceStyledModel.MultipleEntranceTab that = (MultipleEntranceStyledModel.MultipleEntranceTab) o;
      // enjoyUrl and title are compared directly because the constructor guarantees they are
      // non-null. The four optional strings use a null-safe check, and special is compared as a
      // primitive.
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
    // Starting at 1, each property in declaration order multiplies the running value by 1000003
    // and XORs in its hash, with int overflow wrapping silently. For example, the first step gives
    // 1000003 XOR enjoyUrl.hashCode().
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
    // Booleans hash to 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h ^= special ? 1231 : 1237;
    return h;
  }

  static final class Builder extends MultipleEntranceStyledModel.MultipleEntranceTab.Builder {
    private String enjoyUrl;
    private String urlType;
    private String imageUrl;
    private String traceMeta;
    private String title;
    private String desc;
    /**
     * Boxed so that null means the setter was never called; a builder seeded from a source always
     * has it set.
     */
    private Boolean special;
    Builder() {
    }
    /**
     * Seeds every field from an existing tab, so one property can be changed and a new instance
     * built.
     */
    Builder(MultipleEntranceStyledModel.MultipleEntranceTab source) {
      this.enjoyUrl = source.enjoyUrl();
      this.urlType = source.urlType();
      this.imageUrl = source.imageUrl();
      this.traceMeta = source.traceMeta();
      this.title = source.title();
      this.desc = source.desc();
      this.special = source.special();
    }
    @Override
    public MultipleEntranceStyledModel.MultipleEntranceTab.Builder enjoyUrl(String enjoyUrl) {
      this.enjoyUrl = enjoyUrl;
      return this;
    }
    @Override
    public MultipleEntranceStyledModel.MultipleEntranceTab.Builder urlType(String urlType) {
      this.urlType = urlType;
      return this;
    }
    @Override
    public MultipleEntranceStyledModel.MultipleEntranceTab.Builder imageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }
    @Override
    public MultipleEntranceStyledModel.MultipleEntranceTab.Builder traceMeta(String traceMeta) {
      this.traceMeta = traceMeta;
      return this;
    }
    @Override
    public MultipleEntranceStyledModel.MultipleEntranceTab.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public MultipleEntranceStyledModel.MultipleEntranceTab.Builder desc(String desc) {
      this.desc = desc;
      return this;
    }
    @Override
    public MultipleEntranceStyledModel.MultipleEntranceTab.Builder special(boolean special) {
      this.special = special;
      return this;
    }
    @Override
    public MultipleEntranceStyledModel.MultipleEntranceTab build() {
      // Missing names accumulate in the order enjoyUrl, title, special. A builder given only a
      // title fails with "Missing required properties: enjoyUrl special".
      String missing = "";
      if (this.enjoyUrl == null) {
        missing += " enjoyUrl";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.special == null) {
        missing += " special";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // special is unboxed here, which cannot fail because the check above has already rejected
      // null.
      return new AutoValue_MultipleEntranceStyledModel_MultipleEntranceTab(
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
