/*
 * Lets a menu-style value, a style string plus its nested data, travel through an Android Parcel:
 * writeToParcel writes both fields in a fixed order and CREATOR rebuilds the object by reading
 * them back in that same order.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_MenuStyleModel extends $AutoValue_MenuStyleModel {
  public static final Parcelable.Creator<AutoValue_MenuStyleModel> CREATOR = new Parcelable.Creator<AutoValue_MenuStyleModel>() {
    @Override
    public AutoValue_MenuStyleModel createFromParcel(Parcel in) {
      // Reads must match writeToParcel's order, string first and then the nested data; the Data
      // class loader is what lets the parcel resolve the nested Parcelable's class.
      return new AutoValue_MenuStyleModel(
          in.readString(), 
          (MenuStyleModel.Data) in.readParcelable(MenuStyleModel.Data.class.getClassLoader()));
    }

    @Override
    public AutoValue_MenuStyleModel[] newArray(int size) {
      return new AutoValue_MenuStyleModel[size];
    }
  };

  AutoValue_MenuStyleModel(
      String style, 
      MenuStyleModel.Data data) {
    super(style, data);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(style());
    dest.writeParcelable(data(), 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
