/*
 * Lets ProductAttribute, a key and value string pair, travel through an Android Parcel;
 * writeToParcel and createFromParcel must handle the same values in the same order.
 */
package com.garrorix.highgarden.data.api.model.product;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ProductAttribute extends $AutoValue_ProductAttribute {

    public static final Parcelable.Creator<AutoValue_ProductAttribute> CREATOR
            = new Parcelable.Creator<AutoValue_ProductAttribute>() {
        @Override
        public AutoValue_ProductAttribute createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the flag and key are read before value,
            // matching the write order.
            return new AutoValue_ProductAttribute(
                    (in.readInt() == 0) ? in.readString() : null, 
                    in.readString()
            );
        }

        @Override
        public AutoValue_ProductAttribute[] newArray(int size) {
            return new AutoValue_ProductAttribute[size];
        }
    };

    AutoValue_ProductAttribute(
            String key,
            String value) {
        super(key, value);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 1 for a null key, else 0 then the key; the reader reads a string only after 0.
        if (key() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(key());
        }
        dest.writeString(value());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
