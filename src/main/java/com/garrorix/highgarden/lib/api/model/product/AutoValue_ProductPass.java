/*
 * Makes ProductPass values Parcelable: five fields are written to a Parcel, and CREATOR rebuilds
 * the value from them in the same order.
 */
package com.garrorix.highgarden.lib.api.model.product;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ProductPass extends $AutoValue_ProductPass {

  public static final Parcelable.Creator<AutoValue_ProductPass> CREATOR = new Parcelable.Creator<AutoValue_ProductPass>() {
    @Override
    public AutoValue_ProductPass createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, so these reads take name, passId, promoteImg,
      // discount and enjoyUrl in exactly the order writeToParcel wrote them; changing one side
      // alone shifts every later field.
      return new AutoValue_ProductPass(in.readString(), in.readLong(), in.readString(), in.readString(), in.readString());
    }

    @Override
    public AutoValue_ProductPass[] newArray(int size) {
      return new AutoValue_ProductPass[size];
    }
  };
  AutoValue_ProductPass(final String name, final long passId, final String promoteImg, final String discount, final String enjoyUrl) {
    super(name, passId, promoteImg, discount, enjoyUrl);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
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
