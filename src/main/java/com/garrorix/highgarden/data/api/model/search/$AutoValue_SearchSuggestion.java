/*
 * Holds one search suggestion as an immutable value: six final fields are set once in the
 * constructor, read back through accessors whose @SerializedName tags give Gson the snake_case
 * JSON keys, and compared by value. Only word is required; the constructor rejects a null word, so
 * equals and hashCode can call its methods directly while every other field is treated as
 * nullable.
 */
package com.garrorix.highgarden.data.api.model.search;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_SearchSuggestion extends SearchSuggestion {

  /**
   * Never null after construction, as the constructor enforces; all five other fields may be null.
   */
  private final String word;
  private final String type;
  private final String enjoyUrl;
  private final String iconUrl;
  private final Boolean highlight;
  private final String traceMeta;

  $AutoValue_SearchSuggestion(
      String word,
      String type,
      String enjoyUrl,
      String iconUrl,
      Boolean highlight,
      String traceMeta) {
    // Failing here keeps the non-null word invariant that equals and hashCode depend on.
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

  @SerializedName("word")
  @Override
  public String word() {
    return word;
  }

  @SerializedName("type")
  @Override
  public String type() {
    return type;
  }

  @SerializedName("enjoy_url")
  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @SerializedName("icon_url")
  @Override
  public String iconUrl() {
    return iconUrl;
  }

  @SerializedName("highlight")
  @Override
  public Boolean highlight() {
    return highlight;
  }

  @SerializedName("trace_meta")
  @Override
  public String traceMeta() {
    return traceMeta;
  }

  @Override
  public String toString() {
    return "SearchSuggestion{"
        + "word=" + word + ", "
        + "type=" + type + ", "
        + "enjoyUrl=" + enjoyUrl + ", "
        + "iconUrl=" + iconUrl + ", "
        + "highlight=" + highlight + ", "
        + "traceMeta=" + traceMeta
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SearchSuggestion is accepted, not only this class, and the other side is read through
    // its accessors, so two implementations with equal fields compare equal.
    if (o instanceof SearchSuggestion) {
      SearchSuggestion that = (SearchSuggestion) o;
      // A nullable field matches when both sides are null or when equals holds; word needs no null
      // test.
      return this.word.equals(that.word())
          && (this.type == null ? that.type() == null : this.type.equals(that.type()))
          && (this.enjoyUrl == null ? that.enjoyUrl() == null : this.enjoyUrl.equals(that.enjoyUrl()))
          && (this.iconUrl == null ? that.iconUrl() == null : this.iconUrl.equals(that.iconUrl()))
          && (this.highlight == null ? that.highlight() == null : this.highlight.equals(that.highlight()))
          && (this.traceMeta == null ? that.traceMeta() == null : this.traceMeta.equals(that.traceMeta()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in order by multiplying by 1000003 and XOR-ing its hash, with null
    // adding 0, and int overflow simply wraps. With only word set, h = 1000003 ^ word.hashCode(),
    // and then five more multiply steps each XOR 0.
    int h = 1;
    h *= 1000003;
    h ^= this.word.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : this.type.hashCode();
    h *= 1000003;
    h ^= (enjoyUrl == null) ? 0 : this.enjoyUrl.hashCode();
    h *= 1000003;
    h ^= (iconUrl == null) ? 0 : this.iconUrl.hashCode();
    h *= 1000003;
    h ^= (highlight == null) ? 0 : this.highlight.hashCode();
    h *= 1000003;
    h ^= (traceMeta == null) ? 0 : this.traceMeta.hashCode();
    return h;
  }

}
