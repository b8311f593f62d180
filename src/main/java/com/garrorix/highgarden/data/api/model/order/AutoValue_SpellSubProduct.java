/*
 * Parcels a SpellSubProduct value field by field in a fixed order, and CREATOR reads it back in
 * that same order. Prices, counts and ids go out as ints and longs. Of the strings, only
 * showEntityName has a null flag before it.
 */
package com.garrorix.highgarden.data.api.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrorix.highgarden.data.api.model.ProductType;
import com.garrorix.highgarden.data.api.model.product.ProductImage;

import java.util.List;

final class AutoValue_SpellSubProduct extends $AutoValue_SpellSubProduct {
  public static final Parcelable.Creator<AutoValue_SpellSubProduct> CREATOR = new Parcelable.Creator<AutoValue_SpellSubProduct>() {
    @Override
    public AutoValue_SpellSubProduct createFromParcel(Parcel in) {
      // The boolean is read as true only when its int is 1. productType is cast back from a
      // Serializable, and extInfo is read with its own class loader.
      return new AutoValue_SpellSubProduct(in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readString(), in.readInt(), in.readLong(), in.readInt() == 0 ? in.readString() : null, in.readString(), in.readInt(), in.readLong(), in.readArrayList(ProductImage.class.getClassLoader()), (ProductType) in.readSerializable(), (SpellSubProduct.ExtInfo) in.readParcelable(SpellSubProduct.ExtInfo.class.getClassLoader()), in.readInt() == 1, in.readInt());
    }

    @Override
    public AutoValue_SpellSubProduct[] newArray(int size) {
      return new AutoValue_SpellSubProduct[size];
    }
  };

  AutoValue_SpellSubProduct(
      int amount,
      int enjoyPrice,
      int spellPrice,
      int maxMember,
      String name,
      int originPrice,
      long productId,
      String showEntityName,
      String spec,
      int stockCount,
      long subProductId,
      List<ProductImage> productImages,
      ProductType productType,
      SpellSubProduct.ExtInfo extInfo,
      boolean isOnlyNewUser,
      int refundType) {
    super(amount, enjoyPrice, spellPrice, maxMember, name, originPrice, productId, showEntityName, spec, stockCount, subProductId, productImages, productType, extInfo, isOnlyNewUser, refundType);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(amount());
    dest.writeInt(enjoyPrice());
    dest.writeInt(spellPrice());
    dest.writeInt(maxMember());
    dest.writeString(name());
    dest.writeInt(originPrice());
    dest.writeLong(productId());
    // The flag is 1 for null and 0 when the string follows, and the reader checks for 0.
    if (showEntityName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(showEntityName());
    }
    dest.writeString(spec());
    dest.writeInt(stockCount());
    dest.writeLong(subProductId());
    dest.writeList(productImages());
    // productType goes through Java serialization, while extInfo is written as a nested parcelable
    // with no write flags.
    dest.writeSerializable(productType());
    dest.writeParcelable(extInfo(), 0);
    // The boolean is stored as 1 or 0 because it is written as a plain int.
    dest.writeInt(isOnlyNewUser() ? 1 : 0);
    dest.writeInt(refundType());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
