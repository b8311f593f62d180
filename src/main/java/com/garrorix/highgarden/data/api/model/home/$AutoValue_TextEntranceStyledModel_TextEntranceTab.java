/*
 * Immutable value for one text entrance tab with a required title and enjoyUrl and an optional
 * traceMeta, each tied to a JSON key by SerializedName. The constructor throws a
 * NullPointerException for a null required value. The nested Builder defers that check to build(),
 * which throws an IllegalStateException naming every unset required field. equals and hashCode use
 * all three fields, treating a null traceMeta as equal only to another null.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_TextEntranceStyledModel_TextEntranceTab extends TextEntranceStyledModel.TextEntranceTab {

  private final String title;
  private final String enjoyUrl;
  private final String traceMeta;

  $AutoValue_TextEntranceStyledModel_TextEntranceTab(
      String title,
      String enjoyUrl,
      String traceMeta) {
    // title is checked before enjoyUrl, so when both are null the exception names title.
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (enjoyUrl == null) {
      throw new NullPointerException("Null enjoyUrl");
    }
    this.enjoyUrl = enjoyUrl;
    this.traceMeta = traceMeta;
  }

  @Override
  @SerializedName("title")
  public String title() {
    return title;
  }

  @Override
  @SerializedName("enjoy_url")
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @Override
  @SerializedName("trace_meta")
  public String traceMeta() {
    return traceMeta;
  }

  @Override
  public String toString() {
    return "TextEntranceTab{"
        + "title=" + title + ", "
        + "enjoyUrl=" + enjoyUrl + ", "
        + "traceMeta=" + traceMeta
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TextEntranceStyledModel.TextEntranceTab) {
      TextEntranceStyledModel.TextEntranceTab that = (TextEntranceStyledModel.TextEntranceTab) o;
      // Compares with any implementation of the abstract tab type. title and enjoyUrl are compared
      // directly, since this instance holds non-null values, and traceMeta is compared
      // null-safely.
      return title.equals(that.title())
          && enjoyUrl.equals(that.enjoyUrl())
          && (traceMeta == null ? that.traceMeta() == null : traceMeta.equals(that.traceMeta()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is ((1*1000003 ^ title) * 1000003 ^ enjoyUrl) * 1000003 ^ traceMeta, with 0 for a
    // null traceMeta, computed in int arithmetic that wraps on overflow.
    int h = 1;
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= enjoyUrl.hashCode();
    h *= 1000003;
    h ^= (traceMeta == null) ? 0 : traceMeta.hashCode();
    return h;
  }

  /**
   * The setters do no checks, so values may be set, cleared with null and reset in any order
   * before build().
   */
  static final class Builder extends TextEntranceStyledModel.TextEntranceTab.Builder {
    private String title;
    private String enjoyUrl;
    private String traceMeta;

    Builder() {
    }

    /**
     * Starts from an existing tab's values, so only the fields that differ need setting before
     * build().
     */
    Builder(TextEntranceStyledModel.TextEntranceTab source) {
      this.title = source.title();
      this.enjoyUrl = source.enjoyUrl();
      this.traceMeta = source.traceMeta();
    }

    @Override
    public TextEntranceStyledModel.TextEntranceTab.Builder title(String title) {
      this.title = title;
      return this;
    }

    @Override
    public TextEntranceStyledModel.TextEntranceTab.Builder enjoyUrl(String enjoyUrl) {
      this.enjoyUrl = enjoyUrl;
      return this;
    }

    @Override
    public TextEntranceStyledModel.TextEntranceTab.Builder traceMeta(String traceMeta) {
      this.traceMeta = traceMeta;
      return this;
    }

    @Override
    public TextEntranceStyledModel.TextEntranceTab build() {
      // Required fields are checked in the same order as in the constructor; with title and
      // enjoyUrl both unset, the message is "Missing required properties: title enjoyUrl".
      String missing = "";
      if (this.title == null) {
        missing += " title";
      }
      if (this.enjoyUrl == null) {
        missing += " enjoyUrl";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // traceMeta is passed even when null, which the constructor allows.
      return new AutoValue_TextEntranceStyledModel_TextEntranceTab(
          this.title,
          this.enjoyUrl,
          this.traceMeta);
    }
  }

}
