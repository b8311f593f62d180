/*
 * Holds two required lists for a tip: content entries under "contents" and phone number strings
 * under "phone_numbers". A null list throws NullPointerException, while empty lists are accepted.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_TipsStyleModel_Tip extends TipsStyleModel.Tip {

  private final List<TipsStyleModel.Content> contents;
  private final List<String> phoneNumbers;

  $AutoValue_TipsStyleModel_Tip(
      List<TipsStyleModel.Content> contents,
      List<String> phoneNumbers) {
    if (contents == null) {
      throw new NullPointerException("Null contents");
    }
    // The list is kept as passed, with no copy, so changes made through the caller's reference
    // show up here and alter equals and hashCode.
    this.contents = contents;
    if (phoneNumbers == null) {
      throw new NullPointerException("Null phoneNumbers");
    }
    this.phoneNumbers = phoneNumbers;
  }

  @Override
  @SerializedName(value = "contents")
  public List<TipsStyleModel.Content> contents() {
    return contents;
  }

  @Override
  @SerializedName(value = "phone_numbers")
  public List<String> phoneNumbers() {
    return phoneNumbers;
  }

  @Override
  public String toString() {
    return "Tip{"
        + "contents=" + contents + ", "
        + "phoneNumbers=" + phoneNumbers
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TipsStyleModel.Tip) {
      TipsStyleModel.Tip that = (TipsStyleModel.Tip) o;
      // List equality is order-sensitive, so the same entries in a different order make two tips
      // unequal.
      return (this.contents.equals(that.contents()))
           && (this.phoneNumbers.equals(that.phoneNumbers()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= contents.hashCode();
    h *= 1000003;
    h ^= phoneNumbers.hashCode();
    return h;
  }
}
