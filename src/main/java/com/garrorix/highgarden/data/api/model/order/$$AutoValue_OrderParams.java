/*
 * Value class wrapping an order request: an orderId plus a NormalOrder and a PindanOrder. Either
 * order may be null, and neither is checked against the other. equals and hashCode cover all three
 * fields and rely on the nested orders' own equals and hashCode. Its Builder requires only
 * orderId, which it holds as a boxed Long so it can detect when orderId was never set.
 */
package com.garrorix.highgarden.data.api.model.order;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_OrderParams extends OrderParams {

  private final long orderId;
  private final NormalOrder normalOrder;
  private final PindanOrder pindanOrder;

  $$AutoValue_OrderParams(
      long orderId,
      NormalOrder normalOrder,
      PindanOrder pindanOrder) {
    this.orderId = orderId;
    this.normalOrder = normalOrder;
    this.pindanOrder = pindanOrder;
  }

  @SerializedName(value = "order_id")
  @Override
  public long orderId() {
    return orderId;
  }

  @SerializedName(value = "normal_order")
  @Override
  public NormalOrder normalOrder() {
    return normalOrder;
  }

  @SerializedName(value = "pindan_order")
  @Override
  public PindanOrder pindanOrder() {
    return pindanOrder;
  }

  @Override
  public String toString() {
    return "OrderParams{"
        + "orderId=" + orderId + ", "
        + "normalOrder=" + normalOrder + ", "
        + "pindanOrder=" + pindanOrder
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrderParams) {
      OrderParams that = (OrderParams) o;
      // Nested orders are compared with their own equals. Two params match when each sub-order is
      // equal by value or both are null.
      return this.orderId == that.orderId()
          && (this.normalOrder == null ? that.normalOrder() == null : this.normalOrder.equals(that.normalOrder()))
          && (this.pindanOrder == null ? that.pindanOrder() == null : this.pindanOrder.equals(that.pindanOrder()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit orderId into an int by XORing its high and low 32 bits, as Long.hashCode
    // does. For orderId 5 the high half is 0, so this gives 5.
    h ^= (int) ((orderId >>> 32) ^ orderId);
    h *= 1000003;
    h ^= (normalOrder == null) ? 0 : this.normalOrder.hashCode();
    h *= 1000003;
    h ^= (pindanOrder == null) ? 0 : this.pindanOrder.hashCode();
    return h;
  }

  static final class Builder implements OrderParams.Builder {
    private Long orderId;
    private NormalOrder normalOrder;
    private PindanOrder pindanOrder;

    Builder() {
    }

    Builder(OrderParams source) {
      this.orderId = source.orderId();
      this.normalOrder = source.normalOrder();
      this.pindanOrder = source.pindanOrder();
    }

    @Override
    public OrderParams.Builder orderId(long orderId) {
      this.orderId = orderId;
      return this;
    }

    @Override
    public OrderParams.Builder normalOrder(NormalOrder normalOrder) {
      this.normalOrder = normalOrder;
      return this;
    }

    @Override
    public OrderParams.Builder pindanOrder(PindanOrder pindanOrder) {
      this.pindanOrder = pindanOrder;
      return this;
    }

    @Override
    public OrderParams build() {
      String missing = "";
      // Only orderId is required; a builder with both orders left null still builds.
      if (this.orderId == null) {
        missing += " orderId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_OrderParams(
          this.orderId,
          this.normalOrder,
          this.pindanOrder);
    }
  }

}
