/*
 * Immutable refund parameters: an order id, a flag, two lists of reason strings, a per-product
 * minimum count, a list of SubOrder entries and an optional URL. The constructor rejects null for
 * the three lists. The nested Builder holds primitives as boxed wrappers so it can tell unset
 * apart from zero or false, and it reports every missing property in one exception. equals and
 * hashCode cover all seven properties and compare the lists by their own equals.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_RefundParams extends RefundParams {

  private final long orderId;
  private final boolean isExpressed;
  private final List<String> receivedReasons;
  private final List<String> unReceivedReasons;
  private final int minCountPerProduct;
  private final List<SubOrder> subOrders;
  private final String enjoyUrl;

  $AutoValue_RefundParams(
      long orderId,
      boolean isExpressed,
      List<String> receivedReasons,
      List<String> unReceivedReasons,
      int minCountPerProduct,
      List<SubOrder> subOrders,
      String enjoyUrl) {
    this.orderId = orderId;
    this.isExpressed = isExpressed;
    // Only the three list properties are checked; primitives cannot be null and enjoyUrl may be
    // null.
    if (receivedReasons == null) {
      throw new NullPointerException("Null receivedReasons");
    }
    this.receivedReasons = receivedReasons;
    if (unReceivedReasons == null) {
      throw new NullPointerException("Null unReceivedReasons");
    }
    this.unReceivedReasons = unReceivedReasons;
    this.minCountPerProduct = minCountPerProduct;
    if (subOrders == null) {
      throw new NullPointerException("Null subOrders");
    }
    this.subOrders = subOrders;
    this.enjoyUrl = enjoyUrl;
  }

  @SerializedName(value = "order_id")
  @Override
  public long orderId() {
    return orderId;
  }

  @SerializedName(value = "is_expressed")
  @Override
  public boolean isExpressed() {
    return isExpressed;
  }

  @SerializedName(value = "received_reasons")
  @Override
  public List<String> receivedReasons() {
    return receivedReasons;
  }

  /**
   * The JSON key is "not_received_reasons", which differs from the accessor name, so renames must
   * leave the annotation value alone.
   */
  @SerializedName(value = "not_received_reasons")
  @Override
  public List<String> unReceivedReasons() {
    return unReceivedReasons;
  }

  @SerializedName(value = "min_count_per_product")
  @Override
  public int minCountPerProduct() {
    return minCountPerProduct;
  }

  @SerializedName(value = "sub_orders")
  @Override
  public List<SubOrder> subOrders() {
    return subOrders;
  }

  @SerializedName(value = "enjoy_url")
  @Override
  public String enjoyUrl() {
    return enjoyUrl;
  }

  @Override
  public String toString() {
    return "RefundParams{"
        + "orderId=" + orderId + ", "
        + "isExpressed=" + isExpressed + ", "
        + "receivedReasons=" + receivedReasons + ", "
        + "unReceivedReasons=" + unReceivedReasons + ", "
        + "minCountPerProduct=" + minCountPerProduct + ", "
        + "subOrders=" + subOrders + ", "
        + "enjoyUrl=" + enjoyUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any RefundParams, not just this subclass, and reads the other side through its
    // accessors.
    if (o instanceof RefundParams) {
      RefundParams that = (RefundParams) o;
      // enjoyUrl is the only property compared null-safely, since the constructor lets only that
      // one be null.
      return (this.orderId == that.orderId())
          && (this.isExpressed == that.isExpressed())
          && (this.receivedReasons.equals(that.receivedReasons()))
          && (this.unReceivedReasons.equals(that.unReceivedReasons()))
          && (this.minCountPerProduct == that.minCountPerProduct())
          && (this.subOrders.equals(that.subOrders()))
          && ((this.enjoyUrl == null) ? (that.enjoyUrl() == null) : this.enjoyUrl.equals(that.enjoyUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one property, so the order of properties
    // matters; int overflow just wraps around.
    int h = 1;
    h *= 1000003;
    // Folds the long into an int by XORing its high and low halves: orderId 4294967301 (2^32 + 5)
    // gives 1 ^ 5 = 4.
    h ^= (int) ((orderId >>> 32) ^ orderId);
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h ^= (isExpressed) ? 1231 : 1237;
    h *= 1000003;
    h ^= receivedReasons.hashCode();
    h *= 1000003;
    h ^= unReceivedReasons.hashCode();
    h *= 1000003;
    h ^= minCountPerProduct;
    h *= 1000003;
    h ^= subOrders.hashCode();
    h *= 1000003;
    h ^= (enjoyUrl == null) ? 0 : enjoyUrl.hashCode();
    return h;
  }

  static final class Builder extends RefundParams.Builder {
    /**
     * Boxed types let null mean "never set", which build() reports; primitive fields could not
     * tell an unset value from 0 or false.
     */
    private Long orderId;
    private Boolean isExpressed;
    private List<String> receivedReasons;
    private List<String> unReceivedReasons;
    private Integer minCountPerProduct;
    private List<SubOrder> subOrders;
    private String enjoyUrl;
    Builder() {
    }
    /**
     * Takes the list references as source returns them without copying the lists, so the builder
     * refers to the same list objects as source.
     */
    Builder(RefundParams source) {
      this.orderId = source.orderId();
      this.isExpressed = source.isExpressed();
      this.receivedReasons = source.receivedReasons();
      this.unReceivedReasons = source.unReceivedReasons();
      this.minCountPerProduct = source.minCountPerProduct();
      this.subOrders = source.subOrders();
      this.enjoyUrl = source.enjoyUrl();
    }
    @Override
    public RefundParams.Builder orderId(long orderId) {
      this.orderId = orderId;
      return this;
    }
    @Override
    public RefundParams.Builder isExpressed(boolean isExpressed) {
      this.isExpressed = isExpressed;
      return this;
    }
    @Override
    public RefundParams.Builder receivedReasons(List<String> receivedReasons) {
      this.receivedReasons = receivedReasons;
      return this;
    }
    @Override
    public RefundParams.Builder unReceivedReasons(List<String> unReceivedReasons) {
      this.unReceivedReasons = unReceivedReasons;
      return this;
    }
    @Override
    public RefundParams.Builder minCountPerProduct(int minCountPerProduct) {
      this.minCountPerProduct = minCountPerProduct;
      return this;
    }
    @Override
    public RefundParams.Builder subOrders(List<SubOrder> subOrders) {
      this.subOrders = subOrders;
      return this;
    }
    @Override
    public RefundParams.Builder enjoyUrl(String enjoyUrl) {
      this.enjoyUrl = enjoyUrl;
      return this;
    }
    @Override
    public RefundParams build() {
      // Every missing required property is appended before throwing; a builder with only orderId
      // set fails with "Missing required properties: isExpressed receivedReasons unReceivedReasons
      // minCountPerProduct subOrders".
      String missing = "";
      if (this.orderId == null) {
        missing += " orderId";
      }
      if (this.isExpressed == null) {
        missing += " isExpressed";
      }
      if (this.receivedReasons == null) {
        missing += " receivedReasons";
      }
      if (this.unReceivedReasons == null) {
        missing += " unReceivedReasons";
      }
      if (this.minCountPerProduct == null) {
        missing += " minCountPerProduct";
      }
      if (this.subOrders == null) {
        missing += " subOrders";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed values are unboxed when passed on, which cannot throw here because the checks
      // above ruled out null for each required wrapper.
      return new AutoValue_RefundParams(
          this.orderId,
          this.isExpressed,
          this.receivedReasons,
          this.unReceivedReasons,
          this.minCountPerProduct,
          this.subOrders,
          this.enjoyUrl);
    }
  }

}
