/*
 * Holds a product pass value for Android parcels: name, pass id, promotion image, discount and
 * enjoy URL are written in that order and read back in the same order.
 */
package com.garrorix.highgarden.data.api.model.product;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ProductPass extends $AutoValue_ProductPass {

  AutoValue_ProductPass(
      final String name,
      final long passId,
      final String promoteImg,
      final String discount,
      final String enjoyUrl) {
    super(name, passId, promoteImg, discount, enjoyUrl);
  }

  public static final Parcelable.Creator<AutoValue_ProductPass> CREATOR = new Parcelable.Creator<AutoValue_ProductPass>() {
    @Override
    public AutoValue_ProductPass createFromParcel(final Parcel in) {
      // Arguments are evaluated left to right, so each read lines up with its matching write.
      // Reordering either side would swap the strings between fields.
      return new AutoValue_ProductPass(
          in.readString(),
          in.readLong(),
          in.readString(),
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_ProductPass[] newArray(final int size) {
      return new AutoValue_ProductPass[size];
    }
  };

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    dest.writeString(name());
    dest.writeLong(passId());
    dest.writeString(promoteImg());
    dest.writeString(discount());
    dest.writeString(enjoyUrl());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
