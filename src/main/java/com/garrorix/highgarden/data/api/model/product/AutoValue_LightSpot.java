/*
 * Makes a LightSpot Parcelable: writeToParcel writes the three strings and two optional sizes in a
 * fixed order, and CREATOR reads them back in that order.
 */
package com.garrorix.highgarden.data.api.model.product;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_LightSpot extends $AutoValue_LightSpot {

  AutoValue_LightSpot(
      String imgUrl,
      String title,
      String content,
      Integer height,
      Integer width) {
    super(imgUrl, title, content, height, width);
  }

  public static final Parcelable.Creator<AutoValue_LightSpot> CREATOR = new Parcelable.Creator<AutoValue_LightSpot>() {
    @Override
    public AutoValue_LightSpot createFromParcel(Parcel in) {
      return new AutoValue_LightSpot(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readInt() : null
      );
    }

    @Override
    public AutoValue_LightSpot[] newArray(int size) {
      return new AutoValue_LightSpot[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(imgUrl());
    dest.writeString(title());
    dest.writeString(content());
    // A nullable Integer goes out as a flag, then the value: height 120 writes 0 then 120, and a
    // null height writes only 1; createFromParcel reads the second int only after seeing 0.
    if (height() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(height());
    }
    if (width() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(width());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
