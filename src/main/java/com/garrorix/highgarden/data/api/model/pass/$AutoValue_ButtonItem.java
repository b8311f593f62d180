/*
 * Holds the values of a ButtonItem and gives it value semantics. The constructor requires image,
 * text and enjoyUrl, while traceMeta may be null. equals, hashCode and toString walk the four
 * fields in the same order and treat a null traceMeta as a value of its own.
 */
package com.garrorix.highgarden.data.api.model.pass;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ButtonItem extends ButtonItem {

  private final String image;

  private final String text;

  private final String enjoyUrl;

  private final String traceMeta;

  $AutoValue_ButtonItem(
      String image,
      String text,
      String enjoyUrl,
      String traceMeta) {
    // Checks run in parameter order, so when several values are null the exception names the first
    // one, image before text.
    if (image == null) {
      throw new NullPointerException("Null image");
    }
    this.image = image;
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    if (enjoyUrl == null) {
      throw new NullPointerException("Null enjoyUrl");
    }
    this.enjoyUrl = enjoyUrl;
    this.traceMeta = traceMeta;
  }

  @SerializedName("image")
  @Override
  public String image() {
    return image;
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

  @SerializedName("trace_meta")
  @Override
  public String traceMeta() {
    return traceMeta;
  }

  @Override
  public String toString() {
    return "ButtonItem{"
        + "image=" + image + ", "
        + "text=" + text + ", "
        + "enjoyUrl=" + enjoyUrl + ", "
        + "traceMeta=" + traceMeta
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ButtonItem is compared through its accessors, not only this class, so another subclass
    // with the same four values is equal.
    if (o instanceof ButtonItem) {
      ButtonItem that = (ButtonItem) o;
      return (this.image.equals(that.image()))
           && (this.text.equals(that.text()))
           && (this.enjoyUrl.equals(that.enjoyUrl()))
           && ((this.traceMeta == null) ? (that.traceMeta() == null) : this.traceMeta.equals(that.traceMeta()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field, so field order counts, and a
    // field added to equals must be added here too.
    int h = 1;
    h *= 1000003;
    h ^= image.hashCode();
    h *= 1000003;
    h ^= text.hashCode();
    h *= 1000003;
    h ^= enjoyUrl.hashCode();
    h *= 1000003;
    h ^= (traceMeta == null) ? 0 : traceMeta.hashCode();
    return h;
  }

}
