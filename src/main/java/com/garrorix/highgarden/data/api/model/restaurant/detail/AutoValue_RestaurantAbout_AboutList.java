/*
 * Makes a RestaurantAbout.AboutList Parcelable: writeToParcel writes desc, imageUrl and title, and
 * CREATOR reads them back in that order into the constructor.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RestaurantAbout_AboutList extends $AutoValue_RestaurantAbout_AboutList {

  AutoValue_RestaurantAbout_AboutList(
      String desc,
      String imageUrl,
      String title) {
    super(desc, imageUrl, title);
  }

  public static final Parcelable.Creator<AutoValue_RestaurantAbout_AboutList> CREATOR = new Parcelable.Creator<AutoValue_RestaurantAbout_AboutList>() {
    @Override
    public AutoValue_RestaurantAbout_AboutList createFromParcel(Parcel in) {
      // The read order matches both writeToParcel and the constructor's parameter order, desc then
      // imageUrl then title; changing any one of the three alone would mix up the values.
      return new AutoValue_RestaurantAbout_AboutList(
          in.readString(),
          in.readString(),
          in.readString()
      );
    }

    @Override
    public AutoValue_RestaurantAbout_AboutList[] newArray(int size) {
      return new AutoValue_RestaurantAbout_AboutList[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(desc());
    dest.writeString(imageUrl());
    dest.writeString(title());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
