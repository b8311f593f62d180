/*
 * Lets ProductAttribute, a key and value pair of strings, travel in an Android Parcel.
 * writeToParcel writes a presence flag before the key, and CREATOR reads the same sequence back.
 */
package com.garrorix.highgarden.lib.api.model.product;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ProductAttribute extends $AutoValue_ProductAttribute {
    AutoValue_ProductAttribute(
            String key,
            String value) {
        super(key, value);
    }

    public static final Parcelable.Creator<AutoValue_ProductAttribute> CREATOR
            = new Parcelable.Creator<AutoValue_ProductAttribute>() {
        @Override
        public AutoValue_ProductAttribute createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the flag is read first, then the key only
            // when the flag is 0, then the value.
            return new AutoValue_ProductAttribute(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readString()
            );
        }

        @Override
        public AutoValue_ProductAttribute[] newArray(int size) {
            return new AutoValue_ProductAttribute[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Flag 1 marks a null key and no key string follows; flag 0 is followed by the key. For
        // example, key null and value "x" write 1 then "x".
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
