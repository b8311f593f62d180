/*
 * Carries a product's basic selling info: style, flash flag, sell state, prices, shown name,
 * refund type, remaining count, purchasable flag, appointment text, property tags and sell start
 * time, all held in final fields. The private constructor leaves the nested Builder as the only
 * way to create one. build insists on every property except appointmentInfo and propertyGroup,
 * which may stay null. equals and hashCode follow that split, dereferencing the required reference
 * fields directly and handling the two optional ones null-aware.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import com.google.gson.annotations.SerializedName;
import com.garrorix.highgarden.data.api.model.ProductDisPlayTag;
import com.garrorix.highgarden.data.api.model.SellState;

import java.util.List;

final class AutoValue_BasicInfoStyleModel extends BasicInfoStyleModel {

  private final String style;
  private final boolean isFlash;
  private final SellState sellState;
  private final int price;
  private final String showEntityName;
  private final int originPrice;
  private final int refundType;
  private final int leftCount;
  private final boolean purchasable;
  private final String appointmentInfo;
  private final List<ProductDisPlayTag> propertyGroup;
  private final long sellBeginTime;

  /**
   * No null checks are made here; the Builder's build rejects missing required values before it
   * calls this constructor.
   */
  private AutoValue_BasicInfoStyleModel(
      String style,
      boolean isFlash,
      SellState sellState,
      int price,
      String showEntityName,
      int originPrice,
      int refundType,
      int leftCount,
      boolean purchasable,
      String appointmentInfo,
      List<ProductDisPlayTag> propertyGroup,
      long sellBeginTime) {
    this.style = style;
    this.isFlash = isFlash;
    this.sellState = sellState;
    this.price = price;
    this.showEntityName = showEntityName;
    this.originPrice = originPrice;
    this.refundType = refundType;
    this.leftCount = leftCount;
    this.purchasable = purchasable;
    this.appointmentInfo = appointmentInfo;
    this.propertyGroup = propertyGroup;
    this.sellBeginTime = sellBeginTime;
  }

  @SerializedName(value = "style")
  @Override
  public String style() {
    return style;
  }

  @Override
  public boolean isFlash() {
    return isFlash;
  }

  @Override
  public SellState sellState() {
    return sellState;
  }

  @Override
  public int price() {
    return price;
  }

  @Override
  public String showEntityName() {
    return showEntityName;
  }

  @Override
  public int originPrice() {
    return originPrice;
  }

  @Override
  public int refundType() {
    return refundType;
  }

  @Override
  public int leftCount() {
    return leftCount;
  }

  @Override
  public boolean purchasable() {
    return purchasable;
  }

  @Override
  public String appointmentInfo() {
    return appointmentInfo;
  }

  @Override
  public List<ProductDisPlayTag> propertyGroup() {
    return propertyGroup;
  }

  @Override
  public long sellBeginTime() {
    return sellBeginTime;
  }

  @Override
  public String toString() {
    return "BasicInfoStyleModel{"
        + "style=" + style + ", "
        + "isFlash=" + isFlash + ", "
        + "sellState=" + sellState + ", "
        + "price=" + price + ", "
        + "showEntityName=" + showEntityName + ", "
        + "originPrice=" + originPrice + ", "
        + "refundType=" + refundType + ", "
        + "leftCount=" + leftCount + ", "
        + "purchasable=" + purchasable + ", "
        + "appointmentInfo=" + appointmentInfo + ", "
        + "propertyGroup=" + propertyGroup + ", "
        + "sellBeginTime=" + sellBeginTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BasicInfoStyleModel) {
      BasicInfoStyleModel that = (BasicInfoStyleModel) o;
      // style, sellState and showEntityName call equals directly, relying on build having rejected
      // null for them. appointmentInfo and propertyGroup match when both sides are null, or
      // otherwise when equals holds.
      return (this.style.equals(that.style()))
           && (this.isFlash == that.isFlash())
           && (this.sellState.equals(that.sellState()))
           && (this.price == that.price())
           && (this.showEntityName.equals(that.showEntityName()))
           && (this.originPrice == that.originPrice())
           && (this.refundType == that.refundType())
           && (this.leftCount == that.leftCount())
           && (this.purchasable == that.purchasable())
           && ((this.appointmentInfo == null) ? (that.appointmentInfo() == null) : this.appointmentInfo.equals(that.appointmentInfo()))
           && ((this.propertyGroup == null) ? (that.propertyGroup() == null) : this.propertyGroup.equals(that.propertyGroup()))
           && (this.sellBeginTime == that.sellBeginTime());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and then XORs in each property in declaration order. Booleans map to
    // 1231 for true and 1237 for false, the two nullable properties add 0 when null, and
    // sellBeginTime is folded from 64 to 32 bits by XORing its halves. For example, sellBeginTime
    // 0x100000002 contributes 3 in the last step.
    int h = 1;
    h *= 1000003;
    h ^= style.hashCode();
    h *= 1000003;
    h ^= isFlash ? 1231 : 1237;
    h *= 1000003;
    h ^= sellState.hashCode();
    h *= 1000003;
    h ^= price;
    h *= 1000003;
    h ^= showEntityName.hashCode();
    h *= 1000003;
    h ^= originPrice;
    h *= 1000003;
    h ^= refundType;
    h *= 1000003;
    h ^= leftCount;
    h *= 1000003;
    h ^= purchasable ? 1231 : 1237;
    h *= 1000003;
    // A null appointmentInfo adds 0, which keeps hashCode consistent with the null-aware
    // comparison in equals.
    h ^= (appointmentInfo == null) ? 0 : appointmentInfo.hashCode();
    h *= 1000003;
    h ^= (propertyGroup == null) ? 0 : propertyGroup.hashCode();
    h *= 1000003;
    h ^= (int) ((sellBeginTime >>> 32) ^ sellBeginTime);
    return h;
  }

  static final class Builder extends BasicInfoStyleModel.Builder {
    /**
     * Boxed fields let null mean "unset"; for appointmentInfo and propertyGroup, null is also an
     * allowed final value.
     */
    private String style;
    private Boolean isFlash;
    private SellState sellState;
    private Integer price;
    private String showEntityName;
    private Integer originPrice;
    private Integer refundType;
    private Integer leftCount;
    private Boolean purchasable;
    private String appointmentInfo;
    private List<ProductDisPlayTag> propertyGroup;
    private Long sellBeginTime;
    Builder() {
    }
    /**
     * Copies all twelve properties, including null optional ones, so that a modified copy can be
     * built.
     */
    Builder(BasicInfoStyleModel source) {
      this.style = source.style();
      this.isFlash = source.isFlash();
      this.sellState = source.sellState();
      this.price = source.price();
      this.showEntityName = source.showEntityName();
      this.originPrice = source.originPrice();
      this.refundType = source.refundType();
      this.leftCount = source.leftCount();
      this.purchasable = source.purchasable();
      this.appointmentInfo = source.appointmentInfo();
      this.propertyGroup = source.propertyGroup();
      this.sellBeginTime = source.sellBeginTime();
    }
    @Override
    public BasicInfoStyleModel.Builder style(String style) {
      this.style = style;
      return this;
    }
    @Override
    public BasicInfoStyleModel.Builder isFlash(boolean isFlash) {
      this.isFlash = isFlash;
      return this;
    }
    @Override
    public BasicInfoStyleModel.Builder sellState(SellState sellState) {
      this.sellState = sellState;
      return this;
    }
    @Override
    public BasicInfoStyleModel.Builder price(int price) {
      this.price = price;
      return this;
    }
    @Override
    public BasicInfoStyleModel.Builder showEntityName(String showEntityName) {
      this.showEntityName = showEntityName;
      return this;
    }
    @Override
    public BasicInfoStyleModel.Builder originPrice(int originPrice) {
      this.originPrice = originPrice;
      return this;
    }
    @Override
    public BasicInfoStyleModel.Builder refundType(int refundType) {
      this.refundType = refundType;
      return this;
    }
    @Override
    public BasicInfoStyleModel.Builder leftCount(int leftCount) {
      this.leftCount = leftCount;
      return this;
    }
    @Override
    public BasicInfoStyleModel.Builder purchasable(boolean purchasable) {
      this.purchasable = purchasable;
      return this;
    }
    @Override
    public BasicInfoStyleModel.Builder appointmentInfo(String appointmentInfo) {
      this.appointmentInfo = appointmentInfo;
      return this;
    }
    @Override
    public BasicInfoStyleModel.Builder propertyGroup(List<ProductDisPlayTag> propertyGroup) {
      // The list is stored by reference; no copy is made at this step.
      this.propertyGroup = propertyGroup;
      return this;
    }
    @Override
    public BasicInfoStyleModel.Builder sellBeginTime(long sellBeginTime) {
      this.sellBeginTime = sellBeginTime;
      return this;
    }
    @Override
    public BasicInfoStyleModel build() {
      // Ten properties are checked, while appointmentInfo and propertyGroup are not, so leaving
      // those two unset is no error. Names are appended in check order, so leaving out only
      // showEntityName and refundType throws "Missing required properties: showEntityName
      // refundType".
      String missing = "";
      if (this.style == null) {
        missing += " style";
      }
      if (this.isFlash == null) {
        missing += " isFlash";
      }
      if (this.sellState == null) {
        missing += " sellState";
      }
      if (this.price == null) {
        missing += " price";
      }
      if (this.showEntityName == null) {
        missing += " showEntityName";
      }
      if (this.originPrice == null) {
        missing += " originPrice";
      }
      if (this.refundType == null) {
        missing += " refundType";
      }
      if (this.leftCount == null) {
        missing += " leftCount";
      }
      if (this.purchasable == null) {
        missing += " purchasable";
      }
      if (this.sellBeginTime == null) {
        missing += " sellBeginTime";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The two optional values are passed on as they are, possibly null.
      return new AutoValue_BasicInfoStyleModel(
          this.style,
          this.isFlash,
          this.sellState,
          this.price,
          this.showEntityName,
          this.originPrice,
          this.refundType,
          this.leftCount,
          this.purchasable,
          this.appointmentInfo,
          this.propertyGroup,
          this.sellBeginTime);
    }
  }

}
