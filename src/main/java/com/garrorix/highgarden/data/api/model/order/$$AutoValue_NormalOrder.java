/*
 * Value implementation of NormalOrder that holds eight order fields, compares and hashes them
 * field by field, and prints them all in toString. Only meta is required: the constructor throws
 * NullPointerException when it is null, and every other String may be null. The nested Builder
 * collects values one setter at a time. Its build() checks the required ones before calling the
 * AutoValue_NormalOrder constructor, for which this abstract class is the base. The
 * @SerializedName annotations on the accessors give the JSON names, with usageCondition mapped to
 * coupon_usage_condition.
 */
package com.garrorix.highgarden.data.api.model.order;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_NormalOrder extends NormalOrder {

  private final String meta;
  private final String promotion;
  private final String couponId;
  private final String remark;
  private final String deliveryAddressId;
  private final int amount;
  private final String remarkList;
  private final String usageCondition;

  $$AutoValue_NormalOrder(
      String meta,
      String promotion,
      String couponId,
      String remark,
      String deliveryAddressId,
      int amount,
      String remarkList,
      String usageCondition) {
    // meta is the only field rejected when null, which lets equals and hashCode call its methods
    // without a null check.
    if (meta == null) {
      throw new NullPointerException("Null meta");
    }
    this.meta = meta;
    this.promotion = promotion;
    this.couponId = couponId;
    this.remark = remark;
    this.deliveryAddressId = deliveryAddressId;
    this.amount = amount;
    this.remarkList = remarkList;
    this.usageCondition = usageCondition;
  }

  @SerializedName(value = "meta")
  @Override
  public String meta() {
    return meta;
  }

  @SerializedName(value = "promotion")
  @Override
  public String promotion() {
    return promotion;
  }

  @SerializedName(value = "coupon_id")
  @Override
  public String couponId() {
    return couponId;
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

  @SerializedName(value = "remark_list")
  @Override
  public String remarkList() {
    return remarkList;
  }

  @SerializedName(value = "coupon_usage_condition")
  @Override
  public String usageCondition() {
    return usageCondition;
  }

  @Override
  public String toString() {
    return "NormalOrder{"
        + "meta=" + meta + ", "
        + "promotion=" + promotion + ", "
        + "couponId=" + couponId + ", "
        + "remark=" + remark + ", "
        + "deliveryAddressId=" + deliveryAddressId + ", "
        + "amount=" + amount + ", "
        + "remarkList=" + remarkList + ", "
        + "usageCondition=" + usageCondition
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // This is the same-instance shortcut. Otherwise any NormalOrder, not only this class, can
    // compare equal.
    if (o == this) {
      return true;
    }
    if (o instanceof NormalOrder) {
      NormalOrder that = (NormalOrder) o;
      // Reads the other side through its accessors so any NormalOrder implementation can match.
      // Nullable fields count as equal when both are null, and meta is compared directly because
      // it is never null here.
      return this.meta.equals(that.meta())
          && (this.promotion == null ? that.promotion() == null : this.promotion.equals(that.promotion()))
          && (this.couponId == null ? that.couponId() == null : this.couponId.equals(that.couponId()))
          && (this.remark == null ? that.remark() == null : this.remark.equals(that.remark()))
          && (this.deliveryAddressId == null ? that.deliveryAddressId() == null : this.deliveryAddressId.equals(that.deliveryAddressId()))
          && this.amount == that.amount()
          && (this.remarkList == null ? that.remarkList() == null : this.remarkList.equals(that.remarkList()))
          && (this.usageCondition == null ? that.usageCondition() == null : this.usageCondition.equals(that.usageCondition()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in declaration order: multiply by 1000003, then XOR the field's hash,
    // with null giving 0; int overflow simply wraps. For meta "a" (hash 97), the first step gives
    // 1 * 1000003 = 1000003, and XOR 97 = 999970. Because it uses the same fields as equals, equal
    // orders get equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.meta.hashCode();
    h *= 1000003;
    h ^= (promotion == null) ? 0 : this.promotion.hashCode();
    h *= 1000003;
    h ^= (couponId == null) ? 0 : this.couponId.hashCode();
    h *= 1000003;
    h ^= (remark == null) ? 0 : this.remark.hashCode();
    h *= 1000003;
    h ^= (deliveryAddressId == null) ? 0 : this.deliveryAddressId.hashCode();
    h *= 1000003;
    // amount is XORed as its raw int value, so an amount of 0 contributes the same 0 as a null
    // string.
    h ^= this.amount;
    h *= 1000003;
    h ^= (remarkList == null) ? 0 : this.remarkList.hashCode();
    h *= 1000003;
    h ^= (usageCondition == null) ? 0 : this.usageCondition.hashCode();
    return h;
  }

  /**
   * amount is held as a boxed Integer so build() can tell an amount never set (null) from one set
   * to 0.
   */
  static final class Builder implements NormalOrder.Builder {
    private String meta;
    private String promotion;
    private String couponId;
    private String remark;
    private String deliveryAddressId;
    private Integer amount;
    private String remarkList;
    private String usageCondition;

    Builder() {
    }

    /**
     * Copies every property of an existing order, so a caller can change a few fields and build a
     * modified copy. The copied amount is always set.
     */
    Builder(NormalOrder source) {
      this.meta = source.meta();
      this.promotion = source.promotion();
      this.couponId = source.couponId();
      this.remark = source.remark();
      this.deliveryAddressId = source.deliveryAddressId();
      this.amount = source.amount();
      this.remarkList = source.remarkList();
      this.usageCondition = source.usageCondition();
    }

    @Override
    public NormalOrder.Builder meta(String meta) {
      this.meta = meta;
      return this;
    }

    @Override
    public NormalOrder.Builder promotion(String promotion) {
      this.promotion = promotion;
      return this;
    }

    @Override
    public NormalOrder.Builder couponId(String couponId) {
      this.couponId = couponId;
      return this;
    }

    @Override
    public NormalOrder.Builder remark(String remark) {
      this.remark = remark;
      return this;
    }

    @Override
    public NormalOrder.Builder deliveryAddressId(String deliveryAddressId) {
      this.deliveryAddressId = deliveryAddressId;
      return this;
    }

    @Override
    public NormalOrder.Builder amount(int amount) {
      this.amount = amount;
      return this;
    }

    @Override
    public NormalOrder.Builder remarkList(String remarkList) {
      this.remarkList = remarkList;
      return this;
    }

    @Override
    public NormalOrder.Builder usageCondition(String usageCondition) {
      this.usageCondition = usageCondition;
      return this;
    }

    @Override
    public NormalOrder build() {
      // Collects every missing required name before failing. A builder with neither meta nor
      // amount throws a single exception reading "Missing required properties: meta amount".
      String missing = "";
      if (this.meta == null) {
        missing += " meta";
      }
      if (this.amount == null) {
        missing += " amount";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // this.amount is unboxed here; the check above guarantees it is non-null.
      return new AutoValue_NormalOrder(
          this.meta,
          this.promotion,
          this.couponId,
          this.remark,
          this.deliveryAddressId,
          this.amount,
          this.remarkList,
          this.usageCondition);
    }
  }

}
