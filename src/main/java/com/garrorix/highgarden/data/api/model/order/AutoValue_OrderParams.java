/*
 * Parcels an OrderParams value as its order id followed by two optional nested parcelables. Each
 * nested value has the same null flag before it: 1 when it is absent and 0 when the value follows.
 */
package com.garrorix.highgarden.data.api.model.order;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_OrderParams extends $AutoValue_OrderParams {
  public static final Parcelable.Creator<AutoValue_OrderParams> CREATOR = new Parcelable.Creator<AutoValue_OrderParams>() {
    @Override
    public AutoValue_OrderParams createFromParcel(Parcel in) {
      // Each nested value is read with its own type's class loader and cast back. The order long,
      // normal order, pindan order must match writeToParcel exactly.
      return new AutoValue_OrderParams(in.readLong(), in.readInt() == 0 ? (NormalOrder) in.readParcelable(NormalOrder.class.getClassLoader()) : null, in.readInt() == 0 ? (PindanOrder) in.readParcelable(PindanOrder.class.getClassLoader()) : null);
    }

    @Override
    public AutoValue_OrderParams[] newArray(int size) {
      return new AutoValue_OrderParams[size];
    }
  };

  AutoValue_OrderParams(
      long orderId,
      NormalOrder normalOrder,
      PindanOrder pindanOrder) {
    super(orderId, normalOrder, pindanOrder);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(orderId());
    if (normalOrder() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // The flags argument 0 passes no write flags down to the nested value.
      dest.writeParcelable(normalOrder(), 0);
    }
    if (pindanOrder() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeParcelable(pindanOrder(), 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
