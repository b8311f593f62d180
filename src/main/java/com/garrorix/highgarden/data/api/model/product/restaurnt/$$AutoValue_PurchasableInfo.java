/*
 * Stores a type and text pair as immutable fields with value semantics. The constructor checks
 * neither field, so both may be null.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_PurchasableInfo extends PurchasableInfo {

  private final String type;
  private final String text;

  $$AutoValue_PurchasableInfo(
      String type,
      String text) {
    this.type = type;
    this.text = text;
  }

  @SerializedName("type")
  @Override
  public String type() {
    return type;
  }

  @SerializedName("text")
  @Override
  public String text() {
    return text;
  }

  @Override
  public String toString() {
    return "PurchasableInfo{"
        + "type=" + type + ", "
        + "text=" + text
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PurchasableInfo) {
      PurchasableInfo that = (PurchasableInfo) o;
      // Compares field by field through the other object's accessors. Two nulls count as equal,
      // and a null against a non-null counts as unequal.
      return ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
           && ((this.text == null) ? (that.text() == null) : this.text.equals(that.text()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null field contributes 0, so an object with both fields null hashes to -721379959, the int
    // overflow of 1000003 * 1000003.
    h ^= (type == null) ? 0 : this.type.hashCode();
    h *= 1000003;
    h ^= (text == null) ? 0 : this.text.hashCode();
    return h;
  }

}
