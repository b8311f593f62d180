/*
 * Adds Android Parcel support to SpellSubProduct values with fifteen fields. writeToParcel and
 * CREATOR walk them in constructor order using several encodings: plain ints, longs and strings, a
 * list of ProductImage, a Serializable ProductType and a nested Parcelable ExtInfo. The final
 * boolean is sent as an int.
 */
package com.garrorix.highgarden.lib.api.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrorix.highgarden.lib.api.model.ProductType;
import com.garrorix.highgarden.lib.api.model.product.ProductImage;

import java.util.List;

final class AutoValue_SpellSubProduct extends $AutoValue_SpellSubProduct {

    public static final Parcelable.Creator<AutoValue_SpellSubProduct> CREATOR
            = new Parcelable.Creator<AutoValue_SpellSubProduct>() {
        @Override
        public AutoValue_SpellSubProduct createFromParcel(Parcel in) {
            return new AutoValue_SpellSubProduct(
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readString(),
                    in.readInt(),
                    in.readLong(),
                    in.readString(),
                    in.readString(),
                    in.readInt(),
                    in.readLong(),
                    (List<ProductImage>) in.readArrayList(ProductImage.class.getClassLoader()),
                    (ProductType) in.readSerializable(),
                    (SpellSubProduct.ExtInfo) in.readParcelable(SpellSubProduct.ExtInfo.class.getClassLoader()),
                    in.readInt() == 1
            );
        }

        @Override
        public AutoValue_SpellSubProduct[] newArray(int size) {
            return new AutoValue_SpellSubProduct[size];
        }
    };

    AutoValue_SpellSubProduct(
            final int amount,
            final int enjoyPrice,
            final int spellPrice,
            final int maxMember,
            final String name,
            final int originPrice,
            final long productId,
            final String showEntityName,
            final String spec,
            final int stockCount,
            final long subProductId,
            final List<ProductImage> productImages,
            final ProductType productType,
            final SpellSubProduct.ExtInfo extInfo,
            final boolean isOnlyNewUser) {
        super(amount, enjoyPrice, spellPrice, maxMember, name, originPrice, productId, showEntityName, spec, stockCount, subProductId, productImages, productType, extInfo, isOnlyNewUser);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(amount());
        dest.writeInt(enjoyPrice());
        dest.writeInt(spellPrice());
        dest.writeInt(maxMember());
        // name, showEntityName and spec go through writeString with no separate null flag, unlike
        // the flagged strings in the order types.
        dest.writeString(name());
        dest.writeInt(originPrice());
        dest.writeLong(productId());
        dest.writeString(showEntityName());
        dest.writeString(spec());
        dest.writeInt(stockCount());
        dest.writeLong(subProductId());
        dest.writeList(productImages());
        dest.writeSerializable(productType());
        // extInfo's own writeToParcel runs inside this one, with no flags passed on.
        dest.writeParcelable(extInfo(), 0);
        // true becomes 1 and false becomes 0, matching the == 1 test on the read side.
        dest.writeInt(isOnlyNewUser() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
