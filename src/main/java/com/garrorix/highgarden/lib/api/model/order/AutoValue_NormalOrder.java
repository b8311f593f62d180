/*
 * Adds Android Parcel support to NormalOrder values. writeToParcel flattens the six fields in a
 * fixed order, and CREATOR rebuilds them by reading in that same order, so any change to one side
 * must be mirrored on the other.
 */
package com.garrorix.highgarden.lib.api.model.order;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_NormalOrder extends $AutoValue_NormalOrder {

    public static final Parcelable.Creator<AutoValue_NormalOrder> CREATOR
            = new Parcelable.Creator<AutoValue_NormalOrder>() {
        @Override
        public AutoValue_NormalOrder createFromParcel(Parcel in) {
            // Each optional string is preceded by an int flag: 0 means a string follows, and any
            // other value yields null without reading one. meta has no flag and goes straight
            // through readString.
            return new AutoValue_NormalOrder(
                    in.readString(),
                    (in.readInt() == 0 ? in.readString() : null),
                    (in.readInt() == 0 ? in.readString() : null),
                    (in.readInt() == 0 ? in.readString() : null),
                    (in.readInt() == 0 ? in.readString() : null),
                    in.readInt()
            );
        }

        @Override
        public AutoValue_NormalOrder[] newArray(int size) {
            return new AutoValue_NormalOrder[size];
        }
    };

    AutoValue_NormalOrder(
            final String meta,
            final String promotion,
            final String couponId,
            final String remark,
            final String deliveryAddressId,
            final int amount) {
        super(meta, promotion, couponId, remark, deliveryAddressId, amount);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(meta());
        // For promotion "SALE" this writes 0 and then "SALE"; for null it writes only 1, which the
        // reader turns back into null.
        if (promotion() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(promotion());
        }
        if (couponId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(couponId());
        }
        if (remark() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(remark());
        }
        if (deliveryAddressId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(deliveryAddressId());
        }
        // amount goes last as a plain int; being primitive, it needs no null flag.
        dest.writeInt(amount());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
