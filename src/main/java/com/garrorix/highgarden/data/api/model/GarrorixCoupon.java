/*
 * Carries one coupon as received from JSON, with amounts, limits, timestamps, state and type, and
 * moves it between Android components as a Parcelable. Gson fills the fields by their serialized
 * names through the empty constructor or direct field access. The private Parcel constructor is
 * the only other way in, reached through CREATOR, and it rebuilds every field from the stream
 * writeToParcel produces. The two methods must keep the same sequence of fields. Getters and
 * setters cover only some fields; the rest still travel through the parcel.
 */
package com.garrorix.highgarden.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * coupon bean (优惠券)
 */
public class GarrorixCoupon implements Parcelable {
  /**
   * Android calls createFromParcel to rebuild a coupon that another component wrote with
   * writeToParcel.
   */
  public static final Parcelable.Creator<GarrorixCoupon> CREATOR = new Parcelable.Creator<GarrorixCoupon>() {
    @Override
    public GarrorixCoupon createFromParcel(Parcel source) {
      return new GarrorixCoupon(source);
    }

    @Override
    public GarrorixCoupon[] newArray(int size) {
      return new GarrorixCoupon[size];
    }
  };
  /**
   * Public, unlike the other fields, and still parceled, between expired and discount.
   */
  @SerializedName("max_discount_amount")
  public int maxDiscountAmount;
  @SerializedName("amount")
  private int amount;
  @SerializedName("content")
  private String content;
  @SerializedName("id")
  private long id;
  @SerializedName("name")
  private String name;
  @SerializedName("min_order_amount")
  private int minOrderAmount;
  @SerializedName("create_at")
  private long createAt;
  @SerializedName("expire_at")
  private long expireAt;
  @SerializedName("category_id")
  private long categoryId;
  @SerializedName("state")
  private int state;
  @SerializedName("owner_id")
  private long ownerId;
  @SerializedName("coupon_type")
  private int couponType;
  @SerializedName("expired")
  private boolean expired;
  @SerializedName("discount")
  private int discount;
  @SerializedName("usage_condition")
  private String usageCondition;


  /**
   * Leaves every field at zero, false or null until Gson or the setters fill it.
   */
  public GarrorixCoupon() {

  }

  /**
   * Follows writeToParcel field for field, not the declaration order: amount, categoryId, content,
   * createAt and so on, ending with usageCondition.
   */
  private GarrorixCoupon(Parcel in) {
    this.amount = in.readInt();
    this.categoryId = in.readLong();
    this.content = in.readString();
    this.createAt = in.readLong();
    this.expireAt = in.readLong();
    this.id = in.readLong();
    this.minOrderAmount = in.readInt();
    this.name = in.readString();
    this.ownerId = in.readLong();
    this.state = in.readInt();
    this.couponType = in.readInt();
    // Parcels hold no boolean here, so the flag travels as one byte and any nonzero value reads
    // back as true.
    this.expired = in.readByte() != 0;
    this.maxDiscountAmount = in.readInt();
    this.discount = in.readInt();
    this.usageCondition = in.readString();
  }

  public int getCouponType() {
    return couponType;
  }

  public boolean isExpired() {
    return expired;
  }

  public int getAmount() {
    return amount;
  }

  public void setAmount(int amount) {
    this.amount = amount;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public String getUsageCondition() {
    return usageCondition;
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public int getState() {
    return state;
  }

  public void setState(int state) {
    this.state = state;
  }

  public int getDiscount() {
    return discount;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes createAt, expireAt, categoryId, ownerId and minOrderAmount too, though this class has
   * no getters for them, so the values survive the round trip.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.amount);
    dest.writeLong(this.categoryId);
    dest.writeString(this.content);
    dest.writeLong(this.createAt);
    dest.writeLong(this.expireAt);
    dest.writeLong(this.id);
    dest.writeInt(this.minOrderAmount);
    dest.writeString(this.name);
    dest.writeLong(this.ownerId);
    dest.writeInt(this.state);
    dest.writeInt(this.couponType);
    dest.writeByte((byte) (this.expired ? 1 : 0));
    dest.writeInt(this.maxDiscountAmount);
    dest.writeInt(this.discount);
    dest.writeString(this.usageCondition);
  }
}
