/*
 * Value class for PindanOrder: schedule and sub-product ids, an amount, and an optional remark and
 * delivery address id. The constructor accepts null for the two strings and checks nothing. Its
 * Builder, by contrast, requires scheduleId, subProductId and amount. equals, hashCode and
 * toString each walk the same five fields in the same order.
 */
package com.garrorix.highgarden.data.api.model.order;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_PindanOrder extends PindanOrder {

  private final long scheduleId;
  private final long subProductId;
  private final String remark;
  private final String deliveryAddressId;
  private final int amount;

  $$AutoValue_PindanOrder(
      long scheduleId,
      long subProductId,
      String remark,
      String deliveryAddressId,
      int amount) {
    // Unlike NormalOrder's meta, no field is null-checked here. remark and deliveryAddressId may
    // be null, and the primitives cannot be.
    this.scheduleId = scheduleId;
    this.subProductId = subProductId;
    this.remark = remark;
    this.deliveryAddressId = deliveryAddressId;
    this.amount = amount;
  }

  @SerializedName(value = "schedule_id")
  @Override
  public long scheduleId() {
    return scheduleId;
  }

  @SerializedName(value = "sub_product_id")
  @Override
  public long subProductId() {
    return subProductId;
  }

  @SerializedName(value = "remark")
  @Override
  public String remark() {
    return remark;
  }

  @SerializedName(value = "delivery_address_id")
  @Override
  public String deliveryAddressId() {
    return deliveryAddressId;
  }

  @SerializedName(value = "amount")
  @Override
  public int amount() {
    return amount;
  }

  @Override
  public String toString() {
    return "PindanOrder{"
        + "scheduleId=" + scheduleId + ", "
        + "subProductId=" + subProductId + ", "
        + "remark=" + remark + ", "
        + "deliveryAddressId=" + deliveryAddressId + ", "
        + "amount=" + amount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PindanOrder) {
      PindanOrder that = (PindanOrder) o;
      // Compares the primitives with == and the two strings null-safely. It reads through the
      // other object's accessors so any PindanOrder implementation can match.
      return this.scheduleId == that.scheduleId()
          && this.subProductId == that.subProductId()
          && (this.remark == null ? that.remark() == null : this.remark.equals(that.remark()))
          && (this.deliveryAddressId == null ? that.deliveryAddressId() == null : this.deliveryAddressId.equals(that.deliveryAddressId()))
          && this.amount == that.amount();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Each long id is reduced to an int by XORing its upper and lower 32 bits. For scheduleId
    // 4294967297 (2^32 + 1), 1 XOR 4294967297 is 4294967296, whose low 32 bits are 0, so it hashes
    // like 0.
    h ^= (int) ((scheduleId >>> 32) ^ scheduleId);
    h *= 1000003;
    h ^= (int) ((subProductId >>> 32) ^ subProductId);
    h *= 1000003;
    h ^= (remark == null) ? 0 : this.remark.hashCode();
    h *= 1000003;
    h ^= (deliveryAddressId == null) ? 0 : this.deliveryAddressId.hashCode();
    h *= 1000003;
    h ^= this.amount;
    return h;
  }

  /**
   * The ids and amount are held as boxed Long and Integer so build() can tell a value never set
   * from one set to 0.
   */
  static final class Builder implements PindanOrder.Builder {
    private Long scheduleId;
    private Long subProductId;
    private String remark;
    private String deliveryAddressId;
    private Integer amount;

    Builder() {
    }

    Builder(PindanOrder source) {
      this.scheduleId = source.scheduleId();
      this.subProductId = source.subProductId();
      this.remark = source.remark();
      this.deliveryAddressId = source.deliveryAddressId();
      this.amount = source.amount();
    }

    @Override
    public PindanOrder.Builder scheduleId(long scheduleId) {
      this.scheduleId = scheduleId;
      return this;
    }

    @Override
    public PindanOrder.Builder subProductId(long subProductId) {
      this.subProductId = subProductId;
      return this;
    }

    @Override
    public PindanOrder.Builder remark(String remark) {
      this.remark = remark;
      return this;
    }

    @Override
    public PindanOrder.Builder deliveryAddressId(String deliveryAddressId) {
      this.deliveryAddressId = deliveryAddressId;
      return this;
    }

    @Override
    public PindanOrder.Builder amount(int amount) {
      this.amount = amount;
      return this;
    }

    @Override
    public PindanOrder build() {
      // Lists every missing required property before throwing. With only amount set, the message
      // reads "Missing required properties: scheduleId subProductId".
      String missing = "";
      if (this.scheduleId == null) {
        missing += " scheduleId";
      }
      if (this.subProductId == null) {
        missing += " subProductId";
      }
      if (this.amount == null) {
        missing += " amount";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxes the three required values; remark and deliveryAddressId pass through even when
      // null.
      return new AutoValue_PindanOrder(
          this.scheduleId,
          this.subProductId,
          this.remark,
          this.deliveryAddressId,
          this.amount);
    }
  }

}
