/*
 * Holds one special product offer: a sub-product id, an amount, a count, a title and a
 * description, read from the JSON keys "sub_product_id", "amount", "count", "title" and
 * "description". The three numbers are primitives with no range check, and the two strings may be
 * null, which equals and hashCode handle.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RestaurantResult_SpecialProduct extends RestaurantResult.SpecialProduct {

  private final long subProductId;
  private final int amount;
  private final int count;
  private final String title;
  private final String desc;

  $AutoValue_RestaurantResult_SpecialProduct(
      long subProductId,
      int amount,
      int count,
      String title,
      String desc) {
    // No value is checked; a negative amount or count is stored as given.
    this.subProductId = subProductId;
    this.amount = amount;
    this.count = count;
    this.title = title;
    this.desc = desc;
  }

  @SerializedName("sub_product_id")
  @Override
  public long subProductId() {
    return subProductId;
  }

  @SerializedName("amount")
  @Override
  public int amount() {
    return amount;
  }

  @SerializedName("count")
  @Override
  public int count() {
    return count;
  }

  @SerializedName("title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName("description")
  @Override
  public String desc() {
    return desc;
  }

  @Override
  public String toString() {
    return "SpecialProduct{"
        + "subProductId=" + subProductId + ", "
        + "amount=" + amount + ", "
        + "count=" + count + ", "
        + "title=" + title + ", "
        + "desc=" + desc
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RestaurantResult.SpecialProduct) {
      RestaurantResult.SpecialProduct that = (RestaurantResult.SpecialProduct) o;
      // The numbers compare with ==; the strings count as equal when null on both sides or equal
      // by String.equals.
      return (this.subProductId == that.subProductId())
           && (this.amount == that.amount())
           && (this.count == that.count())
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.desc == null) ? (that.desc() == null) : this.desc.equals(that.desc()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit id into 32 bits by XORing its high and low halves, as Long.hashCode does;
    // for an id of 4294967301 (2^32 + 5) the halves are 1 and 5, giving 4.
    h ^= (int) ((subProductId >>> 32) ^ subProductId);
    h *= 1000003;
    // amount and count go in as raw int values; swapping them changes the hash, because a multiply
    // by 1000003 comes between the two XORs.
    h ^= amount;
    h *= 1000003;
    h ^= count;
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (desc == null) ? 0 : this.desc.hashCode();
    return h;
  }

}
