/*
 * Makes a RestaurantAttribute.AttributeList Parcelable: writeToParcel writes imageUrl, title and
 * desc, and CREATOR reads them back in that order into the constructor.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RestaurantAttribute_AttributeList extends $AutoValue_RestaurantAttribute_AttributeList {

  AutoValue_RestaurantAttribute_AttributeList(
      String imageUrl,
      String title,
      String desc) {
    super(imageUrl, title, desc);
  }

  public static final Parcelable.Creator<AutoValue_RestaurantAttribute_AttributeList> CREATOR = new Parcelable.Creator<AutoValue_RestaurantAttribute_AttributeList>() {
    @Override
    public AutoValue_RestaurantAttribute_AttributeList createFromParcel(Parcel in) {
      // This order, imageUrl then title then desc, differs from AboutList's even though both hold
      // three strings, so the two classes' read and write calls are not interchangeable.
      return new AutoValue_RestaurantAttribute_AttributeList(
          in.readString(),
          in.readString(),
          in.readString()
      );
    }

    @Override
    public AutoValue_RestaurantAttribute_AttributeList[] newArray(int size) {
      return new AutoValue_RestaurantAttribute_AttributeList[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(imageUrl());
    dest.writeString(title());
    dest.writeString(desc());
  }

  @Override
  public int describeContents() {
    // Zero, because no file descriptors are written.
    return 0;
  }

}
