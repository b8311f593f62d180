/*
 * Holds the five fields of the same-package SubProduct as immutable values with value semantics:
 * id, name, spec, flash-sale flag and trace meta. Only spec is required, and the constructor
 * throws NullPointerException when it is null. Name and traceMeta may be null.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_SubProduct extends SubProduct {

  private final long subProductId;
  private final String name;
  private final String spec;
  private final boolean isFlashSale;
  private final String traceMeta;

  $$AutoValue_SubProduct(
      long subProductId,
      String name,
      String spec,
      boolean isFlashSale,
      String traceMeta) {
    this.subProductId = subProductId;
    this.name = name;
    if (spec == null) {
      throw new NullPointerException("Null spec");
    }
    this.spec = spec;
    this.isFlashSale = isFlashSale;
    this.traceMeta = traceMeta;
  }

  @SerializedName("sub_product_id")
  @Override
  public long subProductId() {
    return subProductId;
  }

  @SerializedName("name")
  @Override
  public String name() {
    return name;
  }

  @SerializedName("spec")
  @Override
  public String spec() {
    return spec;
  }

  @SerializedName("is_flash")
  @Override
  public boolean isFlashSale() {
    return isFlashSale;
  }

  @SerializedName("trace_meta")
  @Override
  public String traceMeta() {
    return traceMeta;
  }

  @Override
  public String toString() {
    return "SubProduct{"
        + "subProductId=" + subProductId + ", "
        + "name=" + name + ", "
        + "spec=" + spec + ", "
        + "isFlashSale=" + isFlashSale + ", "
        + "traceMeta=" + traceMeta
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SubProduct) {
      SubProduct that = (SubProduct) o;
      // The id and the flag are primitives compared with ==. Name and traceMeta are compared with
      // null checks, and spec is compared directly because the constructor guarantees it is
      // non-null.
      return (this.subProductId == that.subProductId())
           && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && (this.spec.equals(that.spec()))
           && (this.isFlashSale == that.isFlashSale())
           && ((this.traceMeta == null) ? (that.traceMeta() == null) : this.traceMeta.equals(that.traceMeta()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Mixes the high and low 32 bits of the long id, the same value Long.hashCode gives. For id 5
    // the high half is 0, so the result is 5.
    h ^= (int) ((subProductId >>> 32) ^ subProductId);
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= this.spec.hashCode();
    h *= 1000003;
    // Uses 1231 for true and 1237 for false, matching Boolean.hashCode.
    h ^= this.isFlashSale ? 1231 : 1237;
    h *= 1000003;
    h ^= (traceMeta == null) ? 0 : this.traceMeta.hashCode();
    return h;
  }

}
