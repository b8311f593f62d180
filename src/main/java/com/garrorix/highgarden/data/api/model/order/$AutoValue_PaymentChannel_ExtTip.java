/*
 * Holds an ExtTip title and description, either of which may be null, with value-based equals and
 * hashCode over both.
 */
package com.garrorix.highgarden.data.api.model.order;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_PaymentChannel_ExtTip extends PaymentChannel.ExtTip {

  private final String title;
  private final String description;

  /**
   * Neither value is checked, so both may be null.
   */
  $AutoValue_PaymentChannel_ExtTip(
      String title,
      String description) {
    this.title = title;
    this.description = description;
  }

  @SerializedName(value = "title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName(value = "description")
  @Override
  public String description() {
    return description;
  }

  @Override
  public String toString() {
    return "ExtTip{"
        + "title=" + title + ", "
        + "description=" + description
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PaymentChannel.ExtTip) {
      PaymentChannel.ExtTip that = (PaymentChannel.ExtTip) o;
      // Two nulls count as equal, and a null on one side only counts as unequal.
      return ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null field contributes 0 after its multiply step.
    int h = 1;
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : this.description.hashCode();
    return h;
  }

}
