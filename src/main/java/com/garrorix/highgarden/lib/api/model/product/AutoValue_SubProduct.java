/*
 * Makes a sub-product Parcelable: writeToParcel flattens the ten values into a Parcel and CREATOR
 * reads them back in exactly the same order. Each nullable string and the list is preceded by an
 * int flag, 1 for null and 0 for present, and the value itself is written only when present.
 * Booleans travel as 1 or 0.
 */
package com.garrorix.highgarden.lib.api.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrorix.highgarden.lib.api.model.SellState;

import java.util.List;

final class AutoValue_SubProduct extends $AutoValue_SubProduct {
  public static final Parcelable.Creator<AutoValue_SubProduct> CREATOR =
        new Parcelable.Creator<AutoValue_SubProduct>() {
          @Override
          public AutoValue_SubProduct createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so these reads run in the same sequence as
            // the writes in writeToParcel; changing the order in either place shifts every later
            // value.
            return new AutoValue_SubProduct(
                 in.readString(),
                 in.readInt(),
                 in.readInt(),
                 in.readInt() == 0 ? in.readString() : null,
                 in.readInt() == 0 ? in.readString() : null,
                 in.readLong(),
                 (SellState) in.readSerializable(),
                 in.readInt() == 1 ? true : false,
                 in.readInt() == 1 ? true : false,
                 in.readInt() == 0 ? in.readArrayList(ProductPass.class.getClassLoader()) : null);
          }

          @Override
          public AutoValue_SubProduct[] newArray(int size) {
            return new AutoValue_SubProduct[size];
          }
        };

  AutoValue_SubProduct(
      String name,
      int price,
      int originPrice,
      String spec,
      String showEntityName,
      long subProductId,
      SellState sellState,
      boolean isFlashSale,
      boolean isPromotionSale,
      List<ProductPass> productPasses) {
    super(name, price, originPrice, spec, showEntityName, subProductId, sellState, isFlashSale, isPromotionSale, productPasses);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name());
    dest.writeInt(price());
    dest.writeInt(originPrice());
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
    // sellState goes in as a Serializable, and CREATOR casts the value read back to SellState.
    dest.writeSerializable(sellState());

    dest.writeInt(isFlashSale() ? 1 : 0);

    dest.writeInt(isPromotionSale() ? 1 : 0);

    if (productPasses() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeList(productPasses());
    }
  }

  /**
   * Returns 0 because the parcel carries no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
