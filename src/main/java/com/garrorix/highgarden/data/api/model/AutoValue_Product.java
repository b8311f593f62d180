/*
 * Lets a product, with image, code list, spec, display name and share URL, travel through an
 * Android Parcel. writeToParcel writes the fields in one fixed order and CREATOR reads them back
 * in that same order, so both sides must change together.
 */
package com.garrorix.highgarden.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Product extends $AutoValue_Product {
  public static final Parcelable.Creator<AutoValue_Product> CREATOR
      = new Parcelable.Creator<AutoValue_Product>() {
    @Override
    public AutoValue_Product createFromParcel(Parcel in) {
      return new AutoValue_Product(
          in.readString(),
          in.readArrayList(String.class.getClassLoader()),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readString());
    }

    @Override
    public AutoValue_Product[] newArray(int size) {
      return new AutoValue_Product[size];
    }
  };

  AutoValue_Product(
      String productImage,
      List<String> identifyingCodeList,
      String spec,
      String showEntityName,
      String productShareUrl) {
    super(productImage, identifyingCodeList, spec, showEntityName, productShareUrl);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(productImage());
    dest.writeList(identifyingCodeList());
    // spec and showEntityName are each preceded by a flag int: 0 means a string follows, 1 means
    // null and nothing follows, matching the readInt() == 0 checks in createFromParcel.
    if (spec() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(spec());
    }
    if (showEntityName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(showEntityName());
    }
    dest.writeString(productShareUrl());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
