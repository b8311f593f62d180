/*
 * Adds Android Parcel support to SpellSubProduct.ExtInfo values: the order group id and order id
 * as longs, the share URL as a string and the new-user flag as an int. CREATOR reads them back in
 * that order.
 */
package com.garrorix.highgarden.lib.api.model.order;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SpellSubProduct_ExtInfo extends $AutoValue_SpellSubProduct_ExtInfo {

    public static final Parcelable.Creator<AutoValue_SpellSubProduct_ExtInfo> CREATOR
            = new Parcelable.Creator<AutoValue_SpellSubProduct_ExtInfo>() {
        @Override
        public AutoValue_SpellSubProduct_ExtInfo createFromParcel(Parcel in) {
            return new AutoValue_SpellSubProduct_ExtInfo(
                    in.readLong(),
                    in.readLong(),
                    in.readString(),
                    in.readInt() == 1
            );
        }

        @Override
        public AutoValue_SpellSubProduct_ExtInfo[] newArray(int size) {
            return new AutoValue_SpellSubProduct_ExtInfo[size];
        }
    };

    AutoValue_SpellSubProduct_ExtInfo(
            final long orderGroupId,
            final long orderId,
            final String shareUrl,
            final boolean isNewUser) {
        super(orderGroupId, orderId, shareUrl, isNewUser);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(orderGroupId());
        dest.writeLong(orderId());
        // shareUrl uses writeString directly with no presence flag, so a null is left to the
        // Parcel string encoding.
        dest.writeString(shareUrl());
        dest.writeInt(isNewUser() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
