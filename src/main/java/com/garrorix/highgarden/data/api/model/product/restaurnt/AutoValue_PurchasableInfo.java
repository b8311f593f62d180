/*
 * Makes a PurchasableInfo Parcelable by writing its type and text strings and reading them back in
 * that order.
 */
package com.garrorix.highgarden.data.api.model.product.restaurnt;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PurchasableInfo extends $AutoValue_PurchasableInfo {

  AutoValue_PurchasableInfo(
      String type,
      String text) {
    super(type, text);
  }

  public static final Parcelable.Creator<AutoValue_PurchasableInfo> CREATOR = new Parcelable.Creator<AutoValue_PurchasableInfo>() {
    @Override
    public AutoValue_PurchasableInfo createFromParcel(Parcel in) {
      // Both fields are strings, so only the order of the readString calls keeps type and text
      // from trading places; a null string survives the round trip as null.
      return new AutoValue_PurchasableInfo(
          in.readString(),
          in.readString()
      );
    }

    @Override
    public AutoValue_PurchasableInfo[] newArray(int size) {
      return new AutoValue_PurchasableInfo[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(type());
    dest.writeString(text());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
