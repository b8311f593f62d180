/*
 * Lets a product image, made of a specialShow flag and an image URL, be written to and rebuilt
 * from an Android Parcel.
 */
package com.garrorix.highgarden.lib.api.model.product;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ProductImage extends $AutoValue_ProductImage {

  public static final Parcelable.Creator<AutoValue_ProductImage> CREATOR = new Parcelable.Creator<AutoValue_ProductImage>() {
    @Override
    public AutoValue_ProductImage createFromParcel(Parcel in) {
      // Reads in the same order writeToParcel writes: the int flag first, then the string. Only 1
      // maps back to true.
      return new AutoValue_ProductImage(
          in.readInt() == 1,
          in.readString());
    }

    @Override
    public AutoValue_ProductImage[] newArray(int size) {
      return new AutoValue_ProductImage[size];
    }
  };

  AutoValue_ProductImage(
      boolean specialShow,
      String imageUrl) {
    super(specialShow, imageUrl);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(specialShow() ? 1 : 0);
    dest.writeString(imageUrl());
  }

  @Override
  public int describeContents() {
    // 0 declares no special contents such as file descriptors.
    return 0;
  }
}
