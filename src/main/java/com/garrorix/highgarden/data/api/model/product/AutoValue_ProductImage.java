/*
 * Holds product-image values for Android parcels: the flag and URL are written directly, and the
 * optional image source is preceded by an int marker, 0 for present and 1 for null.
 */
package com.garrorix.highgarden.data.api.model.product;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ProductImage extends $AutoValue_ProductImage {

  AutoValue_ProductImage(
      final boolean specialShow,
      final String imageUrl,
      final String imageSource) {
    super(specialShow, imageUrl, imageSource);
  }

  public static final Parcelable.Creator<AutoValue_ProductImage> CREATOR = new Parcelable.Creator<AutoValue_ProductImage>() {
    @Override
    public AutoValue_ProductImage createFromParcel(final Parcel in) {
      // Arguments are evaluated left to right, matching the write order. For example, true, "u",
      // null is written as 1, "u", 1 and read back unchanged.
      return new AutoValue_ProductImage(
          in.readInt() == 1,
          in.readString(),
          (in.readInt() == 0) ? in.readString() : null);
    }

    @Override
    public AutoValue_ProductImage[] newArray(final int size) {
      return new AutoValue_ProductImage[size];
    }
  };

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    dest.writeInt((specialShow() ? 1 : 0));
    dest.writeString(imageUrl());
    if (imageSource() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(imageSource());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
