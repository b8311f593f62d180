/*
 * Immutable holder for one hot-word entry: a required word plus five optional values, read through
 * accessors that carry JSON key names. Instances come from the constructor, which rejects a null
 * word, or from the nested Builder. The Builder's build() checks the same rule and then creates
 * AutoValue_HotWord. A builder can start empty or copy every property from an existing HotWord, so
 * a caller can change one property and rebuild.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_HotWord extends HotWord {

  private final String word;
  private final String type;
  private final String enjoyUrl;
  private final String iconUrl;
  private final Boolean highlight;
  private final String traceMeta;

  $AutoValue_HotWord(
      String word,
      String type,
      String enjoyUrl,
      String iconUrl,
      Boolean highlight,
      String traceMeta) {
    // word is the only property checked here; the other five may be null, so callers of type(),
    // enjoyUrl() and the rest must handle null.
    if (word == null) {
      throw new NullPointerException("Null word");
    }
    this.word = word;
    this.type = type;
    this.enjoyUrl = enjoyUrl;
    this.iconUrl = iconUrl;
    this.highlight = highlight;
    this.traceMeta = traceMeta;
  }

  @SerializedName(value = "word")
  @Override
  public String word() {
    return word;
  }

  @SerializedName(value = "type")
  @Override
  public String type() {
    return type;
  }

  /**
   * The JSON key is snake case ("enjoy_url") while the accessor is camel case, so renaming one
   * does not rename the other.
   */
  @SerializedName(value = "enjoy_url")
  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @SerializedName(value = "icon_url")
  @Override
  public String iconUrl() {
    return iconUrl;
  }

  @SerializedName(value = "highlight")
  @Override
  public Boolean highlight() {
    return highlight;
  }

  @SerializedName(value = "trace_meta")
  @Override
  public String traceMeta() {
    return traceMeta;
  }

  @Override
  public String toString() {
    // Null properties print as "null", so an instance with only a word shows type=null,
    // enjoyUrl=null and so on.
    return "HotWord{"
        + "word=" + word + ", "
        + "type=" + type + ", "
        + "enjoyUrl=" + enjoyUrl + ", "
        + "iconUrl=" + iconUrl + ", "
        + "highlight=" + highlight + ", "
        + "traceMeta=" + traceMeta
        + "}";
  }

  /**
   * Mutable builder: every property starts null and each setter returns this so calls can be
   * chained; nothing is validated until build().
   */
  static final class Builder extends HotWord.Builder {
    private String word;
    private String type;
    private String enjoyUrl;
    private String iconUrl;
    private Boolean highlight;
    private String traceMeta;
    Builder() {
    }
    /**
     * Copies all six properties from source, nulls included, so building again without changes
     * gives an instance with the same values.
     */
    Builder(HotWord source) {
      this.word = source.word();
      this.type = source.type();
      this.enjoyUrl = source.enjoyUrl();
      this.iconUrl = source.iconUrl();
      this.highlight = source.highlight();
      this.traceMeta = source.traceMeta();
    }
    @Override
    public HotWord.Builder word(String word) {
      this.word = word;
      return this;
    }
    @Override
    public HotWord.Builder type(String type) {
      this.type = type;
      return this;
    }
    @Override
    public HotWord.Builder enjoyUrl(String enjoyUrl) {
      this.enjoyUrl = enjoyUrl;
      return this;
    }
    @Override
    public HotWord.Builder iconUrl(String iconUrl) {
      this.iconUrl = iconUrl;
      return this;
    }
    @Override
    public HotWord.Builder highlight(Boolean highlight) {
      this.highlight = highlight;
      return this;
    }
    @Override
    public HotWord.Builder traceMeta(String traceMeta) {
      this.traceMeta = traceMeta;
      return this;
    }
    @Override
    public HotWord build() {
      // Collects the names of unset required properties; only word is required, so the message
      // reads "Missing required properties: word" when word was never set or was set to null.
      String missing = "";
      if (this.word == null) {
        missing += " word";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_HotWord(
          this.word,
          this.type,
          this.enjoyUrl,
          this.iconUrl,
          this.highlight,
          this.traceMeta);
    }
  }

}
