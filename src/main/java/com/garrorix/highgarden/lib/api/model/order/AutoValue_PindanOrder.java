/*
 * Adds Android Parcel support to PindanOrder values by writing the schedule id, sub-product id,
 * remark, delivery address id and amount in that order; CREATOR reads them back in the identical
 * sequence.
 */
package com.garrorix.highgarden.lib.api.model.order;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PindanOrder extends $AutoValue_PindanOrder {

    public static final Parcelable.Creator<AutoValue_PindanOrder> CREATOR
            = new Parcelable.Creator<AutoValue_PindanOrder>() {
        @Override
        public AutoValue_PindanOrder createFromParcel(Parcel in) {
            return new AutoValue_PindanOrder(
                    in.readLong(),
                    in.readLong(),
                    (in.readInt() == 0 ? in.readString() : null),
                    (in.readInt() == 0 ? in.readString() : null),
                    in.readInt()
            );
        }

        @Override
        public AutoValue_PindanOrder[] newArray(int size) {
            return new AutoValue_PindanOrder[size];
        }
    };

    AutoValue_PindanOrder(
            final long scheduleId,
            final long subProductId,
            final String remark,
            final String deliveryAddressId,
            final int amount) {
        super(scheduleId, subProductId, remark, deliveryAddressId, amount);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two longs go first with no flags, since primitives cannot be null.
        dest.writeLong(scheduleId());
        dest.writeLong(subProductId());
        // With remark null and delivery address "A7", the data after the two longs is 1, then 0
        // and "A7", then the amount.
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
        dest.writeInt(amount());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
