/*
 * Immutable tag-and-title pair for one marquee entry; both strings are required, so equals and
 * hashCode use them directly without null checks.
 */
package com.garrorix.highgarden.data.api.model.home;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_MarqueeStyleModel_MarqueeTab extends MarqueeStyleModel.MarqueeTab {

  private final String tag;
  private final String title;

  $AutoValue_MarqueeStyleModel_MarqueeTab(
      String tag,
      String title) {
    // Tag is checked first, so when both are null the message is "Null tag".
    if (tag == null) {
      throw new NullPointerException("Null tag");
    }
    this.tag = tag;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
  }

  @SerializedName(value = "tag")
  @Override public String tag() {
    return tag;
  }

  @SerializedName(value = "title")
  @Override public String title() {
    return title;
  }

  @Override
  public String toString() {
    return "MarqueeTab{"
        + "tag=" + tag + ", "
        + "title=" + title
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MarqueeStyleModel.MarqueeTab) {
      MarqueeStyleModel.MarqueeTab that = (MarqueeStyleModel.MarqueeTab) o;
      // Accepts any MarqueeTab; both strings must be equal.
      return (this.tag.equals(that.tag()))
           && (this.title.equals(that.title()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Runs in two steps: h = 1000003 ^ tagHash, then h = (h * 1000003) ^ titleHash, with int
    // overflow wrapping.
    int h = 1;
    h *= 1000003;
    h ^= this.tag.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    return h;
  }

}
