/*
 * Models one order as received from JSON, with fees, discounts, coupon, status, product groups and
 * a nested Extension, and moves it between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel must list fields in the same order, nested coupon and extension
 * included. The refund and audit checks reach the first product of the first group and scan its
 * subOrders, asking each sub-order's GarrorixOrderStatus. Equality and hashing use only orderId,
 * while compareTo orders by status index.
 */
package com.garrorix.highgarden.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GarrorixOrder implements Parcelable, Comparable<GarrorixOrder> {

  public static final int INVALID_ORDER__ID = -1;
  public static final Parcelable.Creator<GarrorixOrder> CREATOR = new Parcelable.Creator<GarrorixOrder>() {
    @Override
    public GarrorixOrder createFromParcel(Parcel source) {
      return new GarrorixOrder(source);
    }

    @Override
    public GarrorixOrder[] newArray(int size) {
      return new GarrorixOrder[size];
    }
  };
  @SerializedName(value = "identifying_code")
  public long identifyingCode;
  @SerializedName("create_ts")
  public long createTs;
  @SerializedName("actual_fee")
  public int actualFee;
  @SerializedName("total_fee")
  public int totalFee;
  /**
   * The JSON key is expire_remaining_time, a different quantity from expireTs.
   */
  @SerializedName("expire_remaining_time")
  public long expireDistance;
  @SerializedName("expire_ts")
  public long expireTs;
  @SerializedName("delivery_address_id")
  public long deliverAddressId;
  @SerializedName("coupon_id")
  public long couponId;
  @SerializedName("promotion_discount")
  public int promotionDiscount;
  @SerializedName("coupon_discount")
  public int couponDiscount;
  @SerializedName("coupon")
  public GarrorixCoupon garrorixCoupon;
  @SerializedName("balancepay_fee")
  public int balancePayFee;
  @SerializedName("order_id")
  public long orderId;
  @SerializedName(value = "digest")
  public String digest;
  @SerializedName("order_status")
  public GarrorixOrderStatus orderStatus;
  @SerializedName("order_group_list")
  public List<OrderGroup> orderGroups;
  @SerializedName("sub_order_id")
  public long subOrderId;
  @SerializedName("available_state")
  public int availableState;
  /**
   * A boxed Integer, so a missing postage stays null instead of becoming 0; writeValue and
   * readValue carry that null across the parcel.
   */
  @SerializedName("postage")
  public Integer postage;
  @SerializedName("extension")
  public Extension extension;
  /**
   * Has no SerializedName, so Gson matches it by the field name itself; it is still parceled as a
   * single byte.
   */
  public boolean hasTradeSuccess;

  public GarrorixOrder() {
  }

  /**
   * Every field survives a parcel round trip. The order of reads must match writeToParcel.
   */
  protected GarrorixOrder(Parcel in) {
    this.actualFee = in.readInt();
    this.balancePayFee = in.readInt();
    this.couponId = in.readLong();
    this.deliverAddressId = in.readLong();
    this.expireDistance = in.readLong();
    this.expireTs = in.readLong();
    this.orderId = in.readLong();
    this.createTs = in.readLong();
    this.totalFee = in.readInt();
    this.garrorixCoupon = in.readParcelable(GarrorixCoupon.class.getClassLoader());
    this.hasTradeSuccess = in.readByte() != 0;
    // readValue returns an Object, and the instanceof test turns anything other than an Integer,
    // including a written null, into a null postage.
    Object postage = in.readValue(Integer.class.getClassLoader());
    if (postage instanceof Integer) {
      this.postage = (Integer) postage;
    } else {
      this.postage = null;
    }
    this.subOrderId = in.readLong();
    this.promotionDiscount = in.readInt();
    this.couponDiscount = in.readInt();
    this.digest = in.readString();
    this.identifyingCode = in.readLong();
    // The enum was written with writeValue, so a null status read back stays null, and the cast
    // holds only because the same field was written here.
    this.orderStatus = (GarrorixOrderStatus) in.readValue(GarrorixOrderStatus.class.getClassLoader());
    this.orderGroups = in.createTypedArrayList(OrderGroup.CREATOR);
    this.availableState = in.readInt();
    this.extension = in.readParcelable(Extension.class.getClassLoader());
  }

  /**
   * Only availableState 0 counts as valid; any other number, such as 1, makes the order invalid
   * and blocks isOrderCanRefund.
   */
  public boolean isValildOrder() {
    return availableState == 0;
  }

  /**
   * Returns the first product of the first group and nothing else. A null orderGroups throws
   * NullPointerException, and an empty group list or product list throws
   * IndexOutOfBoundsException.
   */
  public OrderProduct getOrderProduct() {
    return orderGroups.get(0).orderProducts.get(0);
  }

  public GarrorixOrderStatus getOrderStatus() {
    return orderStatus;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.actualFee);
    dest.writeInt(this.balancePayFee);
    dest.writeLong(this.couponId);
    dest.writeLong(this.deliverAddressId);
    dest.writeLong(this.expireDistance);
    dest.writeLong(this.expireTs);
    dest.writeLong(this.orderId);
    dest.writeLong(this.createTs);
    dest.writeInt(this.totalFee);
    dest.writeParcelable(this.garrorixCoupon, flags);
    dest.writeByte((byte) (this.hasTradeSuccess ? 1 : 0));
    dest.writeValue(this.postage);
    dest.writeLong(this.subOrderId);
    dest.writeInt(this.promotionDiscount);
    dest.writeInt(this.couponDiscount);
    dest.writeString(this.digest);
    dest.writeLong(this.identifyingCode);
    dest.writeValue(this.orderStatus);
    dest.writeTypedList(this.orderGroups);
    dest.writeInt(this.availableState);
    dest.writeParcelable(this.extension, flags);
  }

  @Override
  public int compareTo(GarrorixOrder another) {
    // Sorts ascending by status index, so WAIT_BUYER_PAY (0) against TRADE_CLOSED (8) gives 0 - 8
    // = -8. Indices run 0 to 11, so the subtraction cannot overflow, but a null status on either
    // order throws.
    return getOrderStatus().getIndex() - another.getOrderStatus().getIndex();
  }

  public long getIdentifyingCode() {
    return identifyingCode;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    GarrorixOrder that = (GarrorixOrder) o;

    // Two orders with the same orderId are equal whatever their status or fees.
    return orderId == that.orderId;
  }

  @Override
  public int hashCode() {
    // Folds the 64-bit id into 32 bits by XORing its halves, so an id of 0x1_00000002 hashes to 3,
    // matching equals on orderId.
    return (int) (orderId ^ (orderId >>> 32));
  }

  /**
   * The order must have a product that allows refunds and must pass isValildOrder. The result is
   * then true if any sub-order's status is TRADE_SUCCESS, EXPIRED or MERCHANT_REFUND_REJECT.
   * Because of the "|| isRefund", one match stays true while the loop visits every remaining
   * sub-order.
   */
  public boolean isOrderCanRefund() {
    boolean isRefund = false;
    OrderProduct garrorixOrderDetail = getOrderProduct();
    if (garrorixOrderDetail != null && garrorixOrderDetail.isCanRefunded() && isValildOrder()) {
      for (GarrorixOrder order : garrorixOrderDetail.subOrders) {
        isRefund = order.orderStatus.isRefundState() || isRefund;
      }
    }
    return isRefund;
  }

  /**
   * True if any sub-order is REFUNDING, the only audit state. Unlike isOrderCanRefund, it does not
   * check the product for null or check validity first.
   */
  public boolean isAuditOrder() {
    boolean isAuditOrder = false;
    OrderProduct orderDetail = getOrderProduct();
    for (GarrorixOrder subOrder : orderDetail.subOrders) {
      isAuditOrder = subOrder.orderStatus.isAuditState() || isAuditOrder;
    }

    return isAuditOrder;
  }

  public boolean isTradeClosed() {
    return orderStatus == GarrorixOrderStatus.TRADE_CLOSED;
  }

  /**
   * Both enums are parceled with writeValue, so either may be null, as on an order that is no
   * spell order.
   */
  public static class Extension implements Parcelable {

    public static final Creator<Extension> CREATOR = new Creator<Extension>() {
      @Override
      public Extension createFromParcel(Parcel source) {
        return new Extension(source);
      }

      @Override
      public Extension[] newArray(int size) {
        return new Extension[size];
      }
    };
    @SerializedName("mobile_phone")
    public String mobilePhone;
    @SerializedName("user_address")
    public String userAddress;
    @SerializedName("ping_order")
    public SpellOrderType spellOrderType;
    @SerializedName("ping_price")
    public int pingPrice;
    @SerializedName("ping_state")
    public SpellOrderStatus spellOrderStatus;
    @SerializedName("ping_color")
    public String pingColor;
    @SerializedName("expire_ts")
    public long expireTime;
    @SerializedName("server_time")
    public long serverTime;
    @SerializedName("ping_state_message")
    public String pingStateMessage;

    /**
     * Private, so a Parcel builds an Extension only through CREATOR; the reads follow
     * writeToParcel below field for field.
     */
    private Extension(Parcel in) {
      this.mobilePhone = in.readString();
      this.userAddress = in.readString();
      this.spellOrderType = (SpellOrderType) in.readValue(SpellOrderType.class.getClassLoader());
      this.pingPrice = in.readInt();
      this.spellOrderStatus = (SpellOrderStatus) in.readValue(SpellOrderStatus.class.getClassLoader());
      this.pingColor = in.readString();
      this.expireTime = in.readLong();
      this.serverTime = in.readLong();
      this.pingStateMessage = in.readString();
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.mobilePhone);
      dest.writeString(this.userAddress);
      dest.writeValue(this.spellOrderType);
      dest.writeInt(this.pingPrice);
      dest.writeValue(this.spellOrderStatus);
      dest.writeString(this.pingColor);
      dest.writeLong(this.expireTime);
      dest.writeLong(this.serverTime);
      dest.writeString(this.pingStateMessage);
    }
  }

}
