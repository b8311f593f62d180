/*
 * Holds a stock and sale snapshot for one product or sub-product: total amount, remaining and sold
 * counts, an int price with an optional text price, the sale start value and a required SellState.
 * Only sellState is null-checked; priceInfo may be null, and the numeric fields take whatever the
 * caller passes, including zero or negative values. equals and hashCode cover all nine values,
 * folding each long into 32 bits for the hash.
 */
package com.garrorix.highgarden.data.api.model.product;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.SellState;

@SuppressWarnings("all")
abstract class $AutoValue_ProductStorage extends ProductStorage {

  private final long amount;
  private final long leftCount;
  private final int price;
  private final String priceInfo;
  private final long productId;
  /**
   * Kept as the raw long received; no unit or time zone is applied here.
   */
  private final long sellBeginAt;
  private final SellState sellState;
  private final long soldCount;
  private final long subProductId;

  $AutoValue_ProductStorage(
      long amount,
      long leftCount,
      int price,
      String priceInfo,
      long productId,
      long sellBeginAt,
      SellState sellState,
      long soldCount,
      long subProductId) {
    this.amount = amount;
    this.leftCount = leftCount;
    this.price = price;
    this.priceInfo = priceInfo;
    this.productId = productId;
    this.sellBeginAt = sellBeginAt;
    // SellState is the one required value, so equals can call sellState.equals without a null
    // guard.
    if (sellState == null) {
      throw new NullPointerException("Null sellState");
    }
    this.sellState = sellState;
    this.soldCount = soldCount;
    this.subProductId = subProductId;
  }

  @SerializedName(value = "amount")
  @Override
  public long amount() {
    return amount;
  }

  @SerializedName(value = "left_count")
  @Override
  public long leftCount() {
    return leftCount;
  }

  @SerializedName(value = "price")
  @Override
  public int price() {
    return price;
  }

  @SerializedName(value = "price_info")
  @Override
  public String priceInfo() {
    return priceInfo;
  }

  @SerializedName(value = "product_id")
  @Override
  public long productId() {
    return productId;
  }

  @SerializedName(value = "sell_begin_at")
  @Override
  public long sellBeginAt() {
    return sellBeginAt;
  }

  @SerializedName(value = "sell_state")
  @Override
  public SellState sellState() {
    return sellState;
  }

  @SerializedName(value = "sold_count")
  @Override
  public long soldCount() {
    return soldCount;
  }

  @SerializedName(value = "sub_product_id")
  @Override
  public long subProductId() {
    return subProductId;
  }

  @Override
  public String toString() {
    return "ProductStorage{"
        + "amount=" + amount
        + ", leftCount=" + leftCount
        + ", price=" + price
        + ", priceInfo=" + priceInfo
        + ", productId=" + productId
        + ", sellBeginAt=" + sellBeginAt
        + ", sellState=" + sellState
        + ", soldCount=" + soldCount
        + ", subProductId=" + subProductId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductStorage) {
      ProductStorage that = (ProductStorage) o;
      // The longs and the int price compare with ==, priceInfo by value with null matching only
      // null, and sellState by its own equals.
      return ((this.amount == that.amount()))
           && ((this.leftCount == that.leftCount()))
           && ((this.price == that.price()))
           && ((this.priceInfo == null) ? (that.priceInfo() == null) : this.priceInfo.equals(that.priceInfo()))
           && ((this.productId == that.productId()))
           && ((this.sellBeginAt == that.sellBeginAt()))
           && ((this.sellState.equals(that.sellState())))
           && ((this.soldCount == that.soldCount()))
           && ((this.subProductId == that.subProductId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds a long into an int by XORing its high and low halves: for 4294967296 the halves are 1
    // and 0, giving 1; for -1 both halves are all ones and cancel to 0, the same result as for 0.
    h ^= (int) ((amount >>> 32) ^ amount);
    h *= 1000003;
    h ^= (int) ((leftCount >>> 32) ^ leftCount);
    h *= 1000003;
    h ^= this.price;
    h *= 1000003;
    h ^= (priceInfo == null) ? 0 : this.priceInfo.hashCode();
    h *= 1000003;
    h ^= (int) ((productId >>> 32) ^ productId);
    h *= 1000003;
    h ^= (int) ((sellBeginAt >>> 32) ^ sellBeginAt);
    h *= 1000003;
    // No null branch is needed here because the constructor refused a null sellState.
    h ^= this.sellState.hashCode();
    h *= 1000003;
    h ^= (int) ((soldCount >>> 32) ^ soldCount);
    h *= 1000003;
    h ^= (int) ((subProductId >>> 32) ^ subProductId);
    return h;
  }

}
