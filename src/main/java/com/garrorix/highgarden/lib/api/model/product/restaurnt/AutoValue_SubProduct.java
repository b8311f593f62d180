/*
 * Makes SubProduct values Parcelable: writeToParcel writes its five values in a fixed order, and
 * CREATOR reads them back in that same order into a new instance.
 */
package com.garrorix.highgarden.lib.api.model.product.restaurnt;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SubProduct extends $AutoValue_SubProduct {
    public static final Parcelable.Creator<AutoValue_SubProduct> CREATOR = new Parcelable.Creator<AutoValue_SubProduct>() {
        public AutoValue_SubProduct createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads follow the write order; a name
            // flag of 0 means a string follows, and any other flag yields a null name.
            return new AutoValue_SubProduct(in.readLong(), in.readInt() == 0 ? in.readString() : null, in.readString(), in.readInt() == 1 ? true : false, in.readString());
        }

        public AutoValue_SubProduct[] newArray(int size) {
            return new AutoValue_SubProduct[size];
        }
    };

    AutoValue_SubProduct(long subProductId, String name, String spec, boolean flashSale, String showEntityName) {
        super(subProductId, name, spec, flashSale, showEntityName);
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(subProductId());
        // Only the name gets a null marker (1 for null, 0 then the string); spec and
        // showEntityName are written directly.
        if (name() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(name());
        }
        dest.writeString(spec());
        // The boolean is stored as an int, 1 for true and 0 for false, and read back by comparing
        // with 1.
        int i = isFlashSale() ? 1 : 0;
        dest.writeInt(i);
        dest.writeString(showEntityName());
    }

    public int describeContents() {
        return 0;
    }
}
