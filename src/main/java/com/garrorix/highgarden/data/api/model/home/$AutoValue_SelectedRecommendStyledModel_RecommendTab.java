/*
 * Holds one recommendation tab as an immutable value of nine strings, each accessor tied to a JSON
 * key by Gson's SerializedName. The constructor rejects a null enjoyUrl, title or tag and stores
 * the other six as given, so those six may be null. The nested Builder collects the same nine
 * values in mutable fields, optionally seeded from an existing tab. Its build() checks the three
 * required ones before constructing the concrete subclass. equals and hashCode cover all nine
 * fields, treating two nulls as equal.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_SelectedRecommendStyledModel_RecommendTab extends SelectedRecommendStyledModel.RecommendTab {

  /**
   * enjoyUrl, title and tag are never null once constructed. urlType, imageUrl, desc,
   * androidVersion, channel and traceMeta may be null, and equals, hashCode and toString each
   * allow for that.
   */
  private final String enjoyUrl;
  private final String urlType;
  private final String imageUrl;
  private final String title;
  private final String tag;
  private final String desc;
  private final String androidVersion;
  private final String channel;
  private final String traceMeta;

  $AutoValue_SelectedRecommendStyledModel_RecommendTab(
      String enjoyUrl,
      String urlType,
      String imageUrl,
      String title,
      String tag,
      String desc,
      String androidVersion,
      String channel,
      String traceMeta) {
    // Each required argument is checked just before its assignment, so a null throws a
    // NullPointerException naming that field and no instance is produced.
    if (enjoyUrl == null) {
      throw new NullPointerException("Null enjoyUrl");
    }
    this.enjoyUrl = enjoyUrl;
    this.urlType = urlType;
    this.imageUrl = imageUrl;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (tag == null) {
      throw new NullPointerException("Null tag");
    }
    this.tag = tag;
    this.desc = desc;
    this.androidVersion = androidVersion;
    this.channel = channel;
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
   * The accessor is named imageUrl but its JSON key is "url"; renaming the method does not change
   * the key, so the two must be kept in step by hand.
   */
  @Override
  @SerializedName("url")
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  @SerializedName("title")
  public String title() {
    return title;
  }

  @Override
  @SerializedName("tag")
  public String tag() {
    return tag;
  }

  @Override
  @SerializedName("desc")
  public String desc() {
    return desc;
  }

  @Override
  @SerializedName("android_version")
  public String androidVersion() {
    return androidVersion;
  }

  @Override
  @SerializedName("channel")
  public String channel() {
    return channel;
  }

  @Override
  @SerializedName("trace_meta")
  public String traceMeta() {
    return traceMeta;
  }

  @Override
  public String toString() {
    // Null optional fields print as the text null, because string concatenation converts them that
    // way.
    return "RecommendTab{"
        + "enjoyUrl=" + enjoyUrl + ", "
        + "urlType=" + urlType + ", "
        + "imageUrl=" + imageUrl + ", "
        + "title=" + title + ", "
        + "tag=" + tag + ", "
        + "desc=" + desc + ", "
        + "androidVersion=" + androidVersion + ", "
        + "channel=" + channel + ", "
        + "traceMeta=" + traceMeta
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparison goes through the accessors of the abstract type, so a tab from any subclass
    // holding the same nine values is equal to this one, not only instances of this class.
    if (o instanceof SelectedRecommendStyledModel.RecommendTab) {
      SelectedRecommendStyledModel.RecommendTab that = (SelectedRecommendStyledModel.RecommendTab) o;
      // Required fields are compared with equals directly, since the constructor guarantees they
      // are non-null here. Optional ones use the null-safe form, so null matches only null.
      return enjoyUrl.equals(that.enjoyUrl())
          && (urlType == null ? that.urlType() == null : urlType.equals(that.urlType()))
          && (imageUrl == null ? that.imageUrl() == null : imageUrl.equals(that.imageUrl()))
          && title.equals(that.title())
          && tag.equals(that.tag())
          && (desc == null ? that.desc() == null : desc.equals(that.desc()))
          && (androidVersion == null ? that.androidVersion() == null : androidVersion.equals(that.androidVersion()))
          && (channel == null ? that.channel() == null : channel.equals(that.channel()))
          && (traceMeta == null ? that.traceMeta() == null : traceMeta.equals(that.traceMeta()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and XORs in the
    // field's hash, using 0 for a null optional field. Order matters: swapping the title and tag
    // values gives a different hash. Equal tabs have equal field hashes, so this agrees with
    // equals.
    int h = 1;
    h *= 1000003;
    h ^= enjoyUrl.hashCode();
    h *= 1000003;
    h ^= (urlType == null) ? 0 : urlType.hashCode();
    h *= 1000003;
    h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= tag.hashCode();
    h *= 1000003;
    h ^= (desc == null) ? 0 : desc.hashCode();
    h *= 1000003;
    h ^= (androidVersion == null) ? 0 : androidVersion.hashCode();
    h *= 1000003;
    h ^= (channel == null) ? 0 : channel.hashCode();
    h *= 1000003;
    h ^= (traceMeta == null) ? 0 : traceMeta.hashCode();
    return h;
  }

  /**
   * Mutable collector for a tab. Setters may be called in any order and any number of times, with
   * the last value winning, and nothing is validated until build().
   */
  static final class Builder implements SelectedRecommendStyledModel.RecommendTab.Builder {
    private String enjoyUrl;
    private String urlType;
    private String imageUrl;
    private String title;
    private String tag;
    private String desc;
    private String androidVersion;
    private String channel;
    private String traceMeta;

    Builder() {
    }

    /**
     * Copies every value out of an existing tab, so a caller can change a few fields and build a
     * new tab while the source stays as it was.
     */
    Builder(SelectedRecommendStyledModel.RecommendTab source) {
      this.enjoyUrl = source.enjoyUrl();
      this.urlType = source.urlType();
      this.imageUrl = source.imageUrl();
      this.title = source.title();
      this.tag = source.tag();
      this.desc = source.desc();
      this.androidVersion = source.androidVersion();
      this.channel = source.channel();
      this.traceMeta = source.traceMeta();
    }

    /**
     * Setters accept null without complaint; a null required field is reported only by build().
     */
    @Override
    public SelectedRecommendStyledModel.RecommendTab.Builder enjoyUrl(String enjoyUrl) {
      this.enjoyUrl = enjoyUrl;
      return this;
    }

    @Override
    public SelectedRecommendStyledModel.RecommendTab.Builder urlType(String urlType) {
      this.urlType = urlType;
      return this;
    }

    @Override
    public SelectedRecommendStyledModel.RecommendTab.Builder imageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }

    @Override
    public SelectedRecommendStyledModel.RecommendTab.Builder title(String title) {
      this.title = title;
      return this;
    }

    @Override
    public SelectedRecommendStyledModel.RecommendTab.Builder tag(String tag) {
      this.tag = tag;
      return this;
    }

    @Override
    public SelectedRecommendStyledModel.RecommendTab.Builder desc(String desc) {
      this.desc = desc;
      return this;
    }

    @Override
    public SelectedRecommendStyledModel.RecommendTab.Builder androidVersion(String androidVersion) {
      this.androidVersion = androidVersion;
      return this;
    }

    @Override
    public SelectedRecommendStyledModel.RecommendTab.Builder channel(String channel) {
      this.channel = channel;
      return this;
    }

    @Override
    public SelectedRecommendStyledModel.RecommendTab.Builder traceMeta(String traceMeta) {
      this.traceMeta = traceMeta;
      return this;
    }

    @Override
    public SelectedRecommendStyledModel.RecommendTab build() {
      // Names of unset required fields are appended, each with a leading space. With title and tag
      // unset, the message becomes "Missing required properties: title tag". Collecting them all
      // first reports every gap at once rather than only the first.
      String missing = "";
      if (this.enjoyUrl == null) {
        missing += " enjoyUrl";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.tag == null) {
        missing += " tag";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // All three required fields have passed the check above, so the constructor's own null
      // checks cannot fire for them.
      return new AutoValue_SelectedRecommendStyledModel_RecommendTab(
          this.enjoyUrl,
          this.urlType,
          this.imageUrl,
          this.title,
          this.tag,
          this.desc,
          this.androidVersion,
          this.channel,
          this.traceMeta);
    }
  }

}
