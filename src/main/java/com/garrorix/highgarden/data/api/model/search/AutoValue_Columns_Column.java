/*
 * Makes a column entry Android Parcelable. writeToParcel writes alias, selected and text in that
 * order, and CREATOR reads them back in the same order, so the two must change together.
 */
package com.garrorix.highgarden.data.api.model.search;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Columns_Column extends $AutoValue_Columns_Column {

  AutoValue_Columns_Column(
      ColumnAliasType alias,
      boolean selected,
      String text) {
    super(alias, selected, text);
  }

  public static final Parcelable.Creator<AutoValue_Columns_Column> CREATOR = new Parcelable.Creator<AutoValue_Columns_Column>() {
    @Override
    public AutoValue_Columns_Column createFromParcel(Parcel in) {
      return new AutoValue_Columns_Column(
          (ColumnAliasType) in.readSerializable(),
          in.readInt() == 1,
          in.readString()
      );
    }

    @Override
    public AutoValue_Columns_Column[] newArray(int size) {
      return new AutoValue_Columns_Column[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeSerializable(alias());
    // Writes 1 for true and 0 for false, matching the == 1 test in createFromParcel.
    dest.writeInt(selected() ? 1 : 0);
    dest.writeString(text());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
