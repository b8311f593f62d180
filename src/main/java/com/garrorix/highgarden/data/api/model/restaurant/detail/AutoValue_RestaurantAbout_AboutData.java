/*
 * Parcelable form of the about data: a list of about entries and an optional image source.
 * writeToParcel writes the list first and then a flagged string, and CREATOR reads them back in
 * that order to rebuild the object.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_RestaurantAbout_AboutData extends $AutoValue_RestaurantAbout_AboutData {

  AutoValue_RestaurantAbout_AboutData(
      List<RestaurantAbout.AboutList> list,
      String imageSource) {
    super(list, imageSource);
  }

  public static final Parcelable.Creator<AutoValue_RestaurantAbout_AboutData> CREATOR
      = new Parcelable.Creator<AutoValue_RestaurantAbout_AboutData>() {
    @Override
    public AutoValue_RestaurantAbout_AboutData createFromParcel(Parcel in) {
      // readArrayList uses the AboutList class loader so the elements written by writeList can be
      // recreated; the flag is read after the list, matching the write order.
      return new AutoValue_RestaurantAbout_AboutData(
          in.readArrayList(RestaurantAbout.AboutList.class.getClassLoader()),
          (in.readInt() == 0) ? in.readString() : null);
    }

    @Override
    public AutoValue_RestaurantAbout_AboutData[] newArray(int size) {
      return new AutoValue_RestaurantAbout_AboutData[size];
    }};

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The list goes first and needs no separate flag of its own, so its position must stay ahead
    // of the image source flag on both sides.
    dest.writeList(list());
    // 1 marks a null image source, 0 a present one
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
