/*
 * Immutable value holding an icon, a text and an optional enjoy URL, with value-based equality,
 * hashing and a readable toString. The constructor rejects a null icon or text, so the later
 * methods can dereference those two fields freely, while enjoyUrl is null-checked everywhere it is
 * used.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ExpressPolicy extends ExpressPolicy {

  private final String icon;
  private final String text;
  private final String enjoyUrl;

  $AutoValue_ExpressPolicy(
      String icon,
      String text,
      String enjoyUrl) {
    if (icon == null) {
      throw new NullPointerException("Null icon");
    }
    this.icon = icon;
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    // enjoyUrl is the one optional property, so it is stored without a null check.
    this.enjoyUrl = enjoyUrl;
  }

  @SerializedName("icon")
  @Override
  public String icon() {
    return icon;
  }

  @SerializedName("text")
  @Override
  public String text() {
    return text;
  }

  @SerializedName("enjoy_url")
  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @Override
  public String toString() {
    return "ExpressPolicy{"
        + "icon=" + icon + ", "
        + "text=" + text + ", "
        + "enjoyUrl=" + enjoyUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any ExpressPolicy through its accessors, not just this class, so a separately built
    // instance holding the same three values is equal.
    if (o instanceof ExpressPolicy) {
      ExpressPolicy that = (ExpressPolicy) o;
      return (this.icon.equals(that.icon()))
           && (this.text.equals(that.text()))
           && ((this.enjoyUrl == null) ? (that.enjoyUrl() == null) : this.enjoyUrl.equals(that.enjoyUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.icon.hashCode();
    h *= 1000003;
    h ^= this.text.hashCode();
    h *= 1000003;
    h ^= (enjoyUrl == null) ? 0 : this.enjoyUrl.hashCode();
    return h;
  }

}
