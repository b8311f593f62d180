/*
 * Holds a filter condition as an immutable value: text (required non-null), a has-image flag and
 * an int count, with equals, hashCode and toString over all three. AutoValue_Condition supplies
 * the concrete class, and its Gson adapter builds instances from JSON.
 */
package com.garrorix.highgarden.data.api.model.feedback.list;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_Condition extends Condition {

  private final String text;
  private final boolean hasImage;
  private final int count;

  /**
   * Null text throws NullPointerException. The JSON reader's text default is null, so a condition
   * object without a usable "text" value fails at this point.
   */
  $AutoValue_Condition(
      String text,
      boolean hasImage,
      int count) {
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    this.hasImage = hasImage;
    this.count = count;
  }

  @SerializedName(value="text")
  @Override
  public String text() {
    return text;
  }

  @SerializedName(value="has_image")
  @Override
  public boolean hasImage() {
    return hasImage;
  }

  @SerializedName(value="count")
  @Override
  public int count() {
    return count;
  }

  @Override
  public String toString() {
    return "Condition{"
        + "text=" + text + ", "
        + "hasImage=" + hasImage + ", "
        + "count=" + count
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Condition) {
      Condition that = (Condition) o;
      return (this.text.equals(that.text()))
           && (this.hasImage == that.hasImage())
           && (this.count == that.count());
    }
    return false;
  }

  /**
   * The boolean is mapped to 1231 or 1237, the same constants Boolean.hashCode uses, so true and
   * false differ. The count is XORed in directly.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= text.hashCode();
    h *= 1000003;
    h ^= hasImage ? 1231 : 1237;
    h *= 1000003;
    h ^= count;
    return h;
  }

}
