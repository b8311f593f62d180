/*
 * Concrete sub-product model that can be passed through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the eleven fields in exactly the same order and with the
 * same encodings. The constructor hands all of them unchanged to the superclass.
 */
package com.garrorix.highgarden.data.api.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrorix.highgarden.data.api.model.SellState;

import java.util.List;

final class AutoValue_SubProduct extends $AutoValue_SubProduct {
  public static final Parcelable.Creator<AutoValue_SubProduct> CREATOR = new Parcelable.Creator<AutoValue_SubProduct>() {
    @Override
    public AutoValue_SubProduct createFromParcel(Parcel in) {
      // Arguments are read in the order writeToParcel wrote them. For each nullable field, a
      // leading int of 0 means a value follows, and any other value yields null without reading
      // further.
      return new AutoValue_SubProduct(
          in.readString(),
          in.readInt(),
          in.readInt(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readLong(),
          (SellState) in.readSerializable(),
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt() == 0 ? in.readArrayList(ProductPass.class.getClassLoader()) : null,
          in.readInt() == 0 ? in.readString() : null
      );
    }

    @Override
    public AutoValue_SubProduct[] newArray(int size) {
      return new AutoValue_SubProduct[size];
    }
  };

  AutoValue_SubProduct(
      final String name,
      final int price,
      final int originPrice,
      final String spec,
      final String showEntityName,
      final long subProductId,
      final SellState sellState,
      final boolean isFlashSale,
      final boolean isPromotionSale,
      final List<ProductPass> productPasses,
      final String traceMeta) {
    super(name, price, originPrice, spec, showEntityName, subProductId, sellState, isFlashSale, isPromotionSale, productPasses, traceMeta);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name());
    dest.writeInt(price());
    dest.writeInt(originPrice());
    // Each nullable field gets a marker int before its value: 1 means null and nothing follows, 0
    // is followed by the value. This matches the checks in createFromParcel.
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
    dest.writeLong(subProductId());
    // The sell state goes through Java serialization, so createFromParcel casts it back from
    // readSerializable.
    dest.writeSerializable(sellState());
    // Booleans are stored as the ints 1 or 0 and read back as true only when the int equals 1.
    dest.writeInt(isFlashSale() ? 1 : 0);
    dest.writeInt(isPromotionSale() ? 1 : 0);
    if (productPasses() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // The list is written with writeList and read back as an ArrayList, using ProductPass's
      // class loader to rebuild its elements.
      dest.writeList(productPasses());
    }
    if (traceMeta() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(traceMeta());
    }
  }

  @Override
  public int describeContents() {
    // Reports no special contents, such as file descriptors, in the parcel.
    return 0;
  }
}
