/*
 * Parcels a PindanOrder value as two longs, two optional strings and an int. Each optional string
 * has an int flag before it, 1 for null and 0 when the string follows. CREATOR reads the fields
 * back in exactly this order.
 */
package com.garrorix.highgarden.data.api.model.order;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PindanOrder extends $AutoValue_PindanOrder {
  public static final Parcelable.Creator<AutoValue_PindanOrder> CREATOR = new Parcelable.Creator<AutoValue_PindanOrder>() {
    @Override
    public AutoValue_PindanOrder createFromParcel(Parcel in) {
      // The order is scheduleId, subProductId, the flagged remark, the flagged deliveryAddressId,
      // then amount. It must stay in step with writeToParcel, or every later field is misread.
      return new AutoValue_PindanOrder(in.readLong(), in.readLong(), in.readInt() == 0 ? in.readString() : null, in.readInt() == 0 ? in.readString() : null, in.readInt());
    }

    @Override
    public AutoValue_PindanOrder[] newArray(int size) {
      return new AutoValue_PindanOrder[size];
    }
  };

  AutoValue_PindanOrder(
      long scheduleId,
      long subProductId,
      String remark,
      String deliveryAddressId,
      int amount) {
    super(scheduleId, subProductId, remark, deliveryAddressId, amount);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(scheduleId());
    dest.writeLong(subProductId());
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
    dest.writeInt(amount());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
