/*
 * Backs the ProductAttribute value type, a key and value pair in which the key may be null and the
 * value must not be, with value-based equals and hashCode.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_ProductAttribute extends ProductAttribute {

  private final String key;
  private final String value;

  $$AutoValue_ProductAttribute(
      String key,
      String value) {
    this.key = key;
    // Rejecting a null value here lets equals and hashCode call methods on it without a null
    // check.
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
  }

  @SerializedName("key")
  @Override
  public String key() {
    return key;
  }

  @SerializedName("value")
  @Override
  public String value() {
    return value;
  }

  @Override
  public String toString() {
    return "ProductAttribute{"
         + "key=" + key + ", "
         + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductAttribute) {
      ProductAttribute that = (ProductAttribute) o;
      return ((this.key == null) ? (that.key() == null) : this.key.equals(that.key()))
           && this.value.equals(that.value());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: with a null key and the value "a", h becomes 1000003, XOR 0 leaves it unchanged,
    // the second multiply wraps it to -721379959, and XOR 97 gives -721379864.
    int h = 1;
    h *= 1000003;
    h ^= (key == null) ? 0 : this.key.hashCode();
    h *= 1000003;
    h ^= this.value.hashCode();
    return h;
  }

}
