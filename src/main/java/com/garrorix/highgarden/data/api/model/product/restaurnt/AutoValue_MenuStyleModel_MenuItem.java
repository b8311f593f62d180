/*
 * Makes a MenuStyleModel.MenuItem Parcelable by writing its subtitle and its list of content
 * strings, which CREATOR reads back in the same order.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_MenuStyleModel_MenuItem extends $AutoValue_MenuStyleModel_MenuItem {

  AutoValue_MenuStyleModel_MenuItem(
      String subTitle,
      List<String> contents) {
    super(subTitle, contents);
  }

  public static final Parcelable.Creator<AutoValue_MenuStyleModel_MenuItem> CREATOR = new Parcelable.Creator<AutoValue_MenuStyleModel_MenuItem>() {
    @Override
    public AutoValue_MenuStyleModel_MenuItem createFromParcel(Parcel in) {
      // readArrayList loads entries with MenuItem's class loader and returns an untyped list,
      // which is cast here to List<String>; a null contents list written by writeList comes back
      // as null.
      return new AutoValue_MenuStyleModel_MenuItem(
          in.readString(),
          (List<String>) in.readArrayList(MenuStyleModel.MenuItem.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_MenuStyleModel_MenuItem[] newArray(int size) {
      return new AutoValue_MenuStyleModel_MenuItem[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(subTitle());
    dest.writeList(contents());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
