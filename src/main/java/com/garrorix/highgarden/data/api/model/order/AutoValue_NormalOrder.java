/*
 * Lets a NormalOrder value travel through an Android Parcel: writeToParcel writes eight fields in
 * a fixed order and CREATOR reads them back in that same order. Six string fields are preceded by
 * an int flag, 1 meaning null with no string following and 0 meaning the string follows. meta and
 * amount are written without a flag.
 */
package com.garrorix.highgarden.data.api.model.order;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_NormalOrder extends $AutoValue_NormalOrder {
  public static final Parcelable.Creator<AutoValue_NormalOrder> CREATOR = new Parcelable.Creator<AutoValue_NormalOrder>() {
    @Override
    public AutoValue_NormalOrder createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, so each flag is read just before its string. With
      // promotion null and couponId "c1" the parcel holds meta, 1, 0, "c1", and the reader
      // rebuilds null then "c1".
      return new AutoValue_NormalOrder(in.readString(), in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null, in.readInt(), in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public AutoValue_NormalOrder[] newArray(int size) {
      return new AutoValue_NormalOrder[size];
    }
  };

  AutoValue_NormalOrder(
      String meta,
      String promotion,
      String couponId,
      String remark,
      String deliveryAddressId,
      int amount,
      String remarkList,
      String usageCondition) {
    super(meta, promotion, couponId, remark, deliveryAddressId, amount, remarkList, usageCondition);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(meta());
    if (promotion() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(promotion());
    }
    if (couponId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(couponId());
    }
    if (remark() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(remark());
    }
    if (deliveryAddressId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(deliveryAddressId());
    }
    // amount sits between deliveryAddressId and remarkList here and in the reader, and moving it
    // on only one side shifts every later field.
    dest.writeInt(amount());
    if (remarkList() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(remarkList());
    }
    if (usageCondition() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(usageCondition());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
