/*
 * Immutable value for one sub-order: a long id and two int amounts, with JSON key names on the
 * accessors and equals and hashCode computed over all three values. Because every property is
 * primitive, the constructor has nothing to null-check.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RefundParams_SubOrder extends RefundParams.SubOrder {

  private final long subOrderId;
  private final int actualFee;
  private final int postage;

  $AutoValue_RefundParams_SubOrder(
      long subOrderId,
      int actualFee,
      int postage) {
    this.subOrderId = subOrderId;
    this.actualFee = actualFee;
    this.postage = postage;
  }

  @SerializedName(value = "sub_order_id")
  @Override
  public long subOrderId() {
    return subOrderId;
  }

  @SerializedName(value = "actual_fee")
  @Override
  public int actualFee() {
    return actualFee;
  }

  @SerializedName(value = "postage")
  @Override
  public int postage() {
    return postage;
  }

  @Override
  public String toString() {
    return "SubOrder{"
        + "subOrderId=" + subOrderId + ", "
        + "actualFee=" + actualFee + ", "
        + "postage=" + postage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RefundParams.SubOrder) {
      RefundParams.SubOrder that = (RefundParams.SubOrder) o;
      return (this.subOrderId == that.subOrderId())
          && (this.actualFee == that.actualFee())
          && (this.postage == that.postage());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the long id into an int by XORing its upper and lower 32 bits, so ids that differ only
    // in the high half still change the hash.
    h ^= (int) ((subOrderId >>> 32) ^ subOrderId);
    h *= 1000003;
    h ^= actualFee;
    h *= 1000003;
    h ^= postage;
    return h;
  }

}
