/*
 * Holds one stock-and-price snapshot of a sub-product: its id, remaining count, sell state,
 * original and current price, favourite flag and two timestamps. JSON names come from
 * @SerializedName on the accessors. Instances are made through the Builder, which keeps each
 * property boxed so that null means "not yet set", and whose build method reports every unset
 * property in one exception. equals and hashCode cover all eight properties, and equals accepts
 * any SubProductStorage by reading its accessors.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.SellState;

abstract class $AutoValue_SubProductStorage extends SubProductStorage {

  private final long subProductId;
  private final int leftCount;
  private final SellState sellState;
  private final int originPrice;
  private final int price;
  private final boolean favorite;
  private final long serverTime;
  private final long currentTime;

  /**
   * sellState is the only reference property and the only one null-checked; the other seven are
   * primitives and cannot be null.
   */
  $AutoValue_SubProductStorage(
      long subProductId,
      int leftCount,
      SellState sellState,
      int originPrice,
      int price,
      boolean favorite,
      long serverTime,
      long currentTime) {
    this.subProductId = subProductId;
    this.leftCount = leftCount;
    if (sellState == null) {
      throw new NullPointerException("Null sellState");
    }
    this.sellState = sellState;
    this.originPrice = originPrice;
    this.price = price;
    this.favorite = favorite;
    this.serverTime = serverTime;
    this.currentTime = currentTime;
  }

  @Override
  @SerializedName(value = "sub_product_id")
  public long subProductId() {
    return subProductId;
  }

  @Override
  @SerializedName(value = "left_count")
  public int leftCount() {
    return leftCount;
  }

  @Override
  @SerializedName(value = "sell_state")
  public SellState sellState() {
    return sellState;
  }

  @Override
  @SerializedName(value = "original_price")
  public int originPrice() {
    return originPrice;
  }

  @Override
  @SerializedName(value = "price")
  public int price() {
    return price;
  }

  @Override
  @SerializedName(value = "is_favorite")
  public boolean favorite() {
    return favorite;
  }

  @Override
  @SerializedName(value = "now")
  public long serverTime() {
    return serverTime;
  }

  @Override
  public long currentTime() {
    return currentTime;
  }

  @Override
  public String toString() {
    return "SubProductStorage{"
        + "subProductId=" + subProductId + ", "
        + "leftCount=" + leftCount + ", "
        + "sellState=" + sellState + ", "
        + "originPrice=" + originPrice + ", "
        + "price=" + price + ", "
        + "favorite=" + favorite + ", "
        + "serverTime=" + serverTime + ", "
        + "currentTime=" + currentTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SubProductStorage) {
      SubProductStorage that = (SubProductStorage) o;
      // this.sellState can be dereferenced directly because the constructor rejects null.
      return (this.subProductId == that.subProductId())
          && (this.leftCount == that.leftCount())
          && (this.sellState.equals(that.sellState()))
          && (this.originPrice == that.originPrice())
          && (this.price == that.price())
          && (this.favorite == that.favorite())
          && (this.serverTime == that.serverTime())
          && (this.currentTime == that.currentTime());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next property. A long is folded to 32 bits
    // by XORing its high and low halves: subProductId 4294967298 (0x100000002) gives 1 ^
    // 0x100000002, whose low 32 bits are 3. Booleans use 1231 for true and 1237 for false, as
    // Boolean.hashCode does.
    int h = 1;
    h *= 1000003;
    h ^= (int) ((subProductId >>> 32) ^ subProductId);
    h *= 1000003;
    h ^= leftCount;
    h *= 1000003;
    h ^= sellState.hashCode();
    h *= 1000003;
    h ^= originPrice;
    h *= 1000003;
    h ^= price;
    h *= 1000003;
    h ^= favorite ? 1231 : 1237;
    h *= 1000003;
    h ^= (int) ((serverTime >>> 32) ^ serverTime);
    h *= 1000003;
    h ^= (int) ((currentTime >>> 32) ^ currentTime);
    return h;
  }

  static final class Builder extends SubProductStorage.Builder {
    /**
     * Boxed types let null mark a property that has not been set yet, which primitive fields could
     * not express.
     */
    private Long subProductId;
    private Integer leftCount;
    private SellState sellState;
    private Integer originPrice;
    private Integer price;
    private Boolean favorite;
    private Long serverTime;
    private Long currentTime;
    Builder() {
    }
    /**
     * Copies every property from an existing instance so that one or two can be changed before
     * calling build.
     */
    Builder(SubProductStorage source) {
      this.subProductId = source.subProductId();
      this.leftCount = source.leftCount();
      this.sellState = source.sellState();
      this.originPrice = source.originPrice();
      this.price = source.price();
      this.favorite = source.favorite();
      this.serverTime = source.serverTime();
      this.currentTime = source.currentTime();
    }
    @Override
    public SubProductStorage.Builder subProductId(long subProductId) {
      this.subProductId = subProductId;
      return this;
    }
    @Override
    public SubProductStorage.Builder leftCount(int leftCount) {
      this.leftCount = leftCount;
      return this;
    }
    @Override
    public SubProductStorage.Builder sellState(SellState sellState) {
      // Passing null here clears the property, and build will then list sellState as missing.
      this.sellState = sellState;
      return this;
    }
    @Override
    public SubProductStorage.Builder originPrice(int originPrice) {
      this.originPrice = originPrice;
      return this;
    }
    @Override
    public SubProductStorage.Builder price(int price) {
      this.price = price;
      return this;
    }
    @Override
    public SubProductStorage.Builder favorite(boolean favorite) {
      this.favorite = favorite;
      return this;
    }
    @Override
    public SubProductStorage.Builder serverTime(long serverTime) {
      this.serverTime = serverTime;
      return this;
    }
    @Override
    public SubProductStorage.Builder currentTime(long currentTime) {
      this.currentTime = currentTime;
      return this;
    }
    @Override
    public SubProductStorage build() {
      // Each unset property's name is appended with a leading space, so a single exception lists
      // all of them. For example, setting only price and favorite throws "Missing required
      // properties: subProductId leftCount sellState originPrice serverTime currentTime".
      String missing = "";
      if (this.subProductId == null) {
        missing += " subProductId";
      }
      if (this.leftCount == null) {
        missing += " leftCount";
      }
      if (this.sellState == null) {
        missing += " sellState";
      }
      if (this.originPrice == null) {
        missing += " originPrice";
      }
      if (this.price == null) {
        missing += " price";
      }
      if (this.favorite == null) {
        missing += " favorite";
      }
      if (this.serverTime == null) {
        missing += " serverTime";
      }
      if (this.currentTime == null) {
        missing += " currentTime";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Reaching this point means every boxed field is non-null.
      return new AutoValue_SubProductStorage(
          this.subProductId,
          this.leftCount,
          this.sellState,
          this.originPrice,
          this.price,
          this.favorite,
          this.serverTime,
          this.currentTime);
    }
  }

}
