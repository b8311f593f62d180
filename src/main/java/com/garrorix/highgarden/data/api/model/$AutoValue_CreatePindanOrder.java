/*
 * Immutable value of four numeric order fields, with equality, hashing and toString based on their
 * contents. All fields are primitives, so there are no null checks and a zero simply means zero.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_CreatePindanOrder extends CreatePindanOrder {

  private final int actualFee;
  private final long createTime;
  private final long deliveryAddressId;
  private final long orderId;

  $AutoValue_CreatePindanOrder(
      int actualFee,
      long createTime,
      long deliveryAddressId,
      long orderId) {
    this.actualFee = actualFee;
    this.createTime = createTime;
    this.deliveryAddressId = deliveryAddressId;
    this.orderId = orderId;
  }

  @SerializedName(value = "actual_fee")
  @Override
  public int actualFee() {
    return actualFee;
  }

  /**
   * The JSON key createTs differs from the property name createTime.
   */
  @SerializedName(value = "createTs")
  @Override
  public long createTime() {
    return createTime;
  }

  @SerializedName(value = "delivery_address_id")
  @Override
  public long deliveryAddressId() {
    return deliveryAddressId;
  }

  @SerializedName(value = "order_id")
  @Override
  public long orderId() {
    return orderId;
  }

  @Override
  public String toString() {
    return "CreatePindanOrder{"
        + "actualFee=" + actualFee + ", "
        + "createTime=" + createTime + ", "
        + "deliveryAddressId=" + deliveryAddressId + ", "
        + "orderId=" + orderId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CreatePindanOrder) {
      CreatePindanOrder that = (CreatePindanOrder) o;
      // Compares against any CreatePindanOrder through its accessors, using == because all four
      // fields are primitives.
      return (this.actualFee == that.actualFee())
           && (this.createTime == that.createTime())
           && (this.deliveryAddressId == that.deliveryAddressId())
           && (this.orderId == that.orderId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.actualFee;
    h *= 1000003;
    // Folds the long to 32 bits by XORing its high half into its low half, and the compound
    // assignment then narrows the result to int. For example, createTime 4294967297 (high 1, low
    // 1) yields low bits 0 and leaves h unchanged.
    h ^= (this.createTime >>> 32) ^ this.createTime;
    h *= 1000003;
    h ^= (this.deliveryAddressId >>> 32) ^ this.deliveryAddressId;
    h *= 1000003;
    h ^= (this.orderId >>> 32) ^ this.orderId;
    return h;
  }

}
