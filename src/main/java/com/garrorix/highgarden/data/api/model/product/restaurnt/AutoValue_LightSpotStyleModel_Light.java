/*
 * Makes a LightSpotStyleModel.Light Parcelable by writing its image URL, title and desc strings
 * and reading them back in the same order.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_LightSpotStyleModel_Light extends $AutoValue_LightSpotStyleModel_Light {

  AutoValue_LightSpotStyleModel_Light(
      String imgUrl,
      String title,
      String desc) {
    super(imgUrl, title, desc);
  }

  public static final Parcelable.Creator<AutoValue_LightSpotStyleModel_Light> CREATOR = new Parcelable.Creator<AutoValue_LightSpotStyleModel_Light>() {
    @Override
    public AutoValue_LightSpotStyleModel_Light createFromParcel(Parcel in) {
      // The three readString calls must match the order in writeToParcel; reading desc before
      // title would swap the values without any error, since all three are strings.
      return new AutoValue_LightSpotStyleModel_Light(
          in.readString(),
          in.readString(),
          in.readString()
      );
    }

    @Override
    public AutoValue_LightSpotStyleModel_Light[] newArray(int size) {
      return new AutoValue_LightSpotStyleModel_Light[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(imgUrl());
    dest.writeString(title());
    dest.writeString(desc());
  }

  @Override
  public int describeContents() {
    // Zero, because the parcel carries no file descriptors.
    return 0;
  }

}
