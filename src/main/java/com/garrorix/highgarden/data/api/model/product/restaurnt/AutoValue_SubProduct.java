/*
 * Makes the sub-product value Parcelable. writeToParcel flattens its five fields in a fixed order,
 * and CREATOR rebuilds an instance by reading them back in that same order, so the two must be
 * changed together.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SubProduct extends $AutoValue_SubProduct {

  public static final Parcelable.Creator<AutoValue_SubProduct> CREATOR
      = new Parcelable.Creator<AutoValue_SubProduct>() {
    @Override
    public AutoValue_SubProduct createFromParcel(Parcel in) {
      return new AutoValue_SubProduct(
          in.readLong(),
          in.readInt() == 0 ? in.readString() : null,
          in.readString(),
          in.readInt() == 1,
          in.readInt() == 0 ? in.readString() : null
      );
    }

    @Override
    public AutoValue_SubProduct[] newArray(int size) {
      return new AutoValue_SubProduct[size];
    }
  };

  AutoValue_SubProduct(
      long subProductId,
      String name,
      String spec,
      boolean flashSale,
      String traceMeta) {
    super(subProductId, name, spec, flashSale, traceMeta);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(subProductId());
    if (name() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(name());
    }
    dest.writeString(spec());
    dest.writeInt(isFlashSale() ? 1 : 0);
    if (traceMeta() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(traceMeta());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
