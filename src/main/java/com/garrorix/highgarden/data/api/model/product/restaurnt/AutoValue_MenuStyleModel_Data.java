/*
 * Carries menu data, a single list of menu items, through an Android Parcel by writing it with
 * writeList and reading it back as an ArrayList.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_MenuStyleModel_Data extends $AutoValue_MenuStyleModel_Data {
  public static final Parcelable.Creator<AutoValue_MenuStyleModel_Data> CREATOR = new Parcelable.Creator<AutoValue_MenuStyleModel_Data>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_MenuStyleModel_Data createFromParcel(Parcel in) {
      // The cast is unchecked because readArrayList returns a raw list; elements are resolved with
      // the MenuItem class loader, and a null list written by writeList comes back as null rather
      // than empty.
      return new AutoValue_MenuStyleModel_Data(
          (List<MenuStyleModel.MenuItem>) in.readArrayList(MenuStyleModel.MenuItem.class.getClassLoader()));
    }

    @Override
    public AutoValue_MenuStyleModel_Data[] newArray(int size) {
      return new AutoValue_MenuStyleModel_Data[size];
    }
  };

  AutoValue_MenuStyleModel_Data(
      List<MenuStyleModel.MenuItem> menus) {
    super(menus);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(menus());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
