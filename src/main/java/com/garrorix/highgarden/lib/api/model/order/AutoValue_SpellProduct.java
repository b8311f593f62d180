/*
 * Adds Android Parcel support to SpellProduct values: four longs for end, schedule, server and
 * start times, then the sub-product list and the rule strings. CREATOR reads them back in the same
 * order.
 */
package com.garrorix.highgarden.lib.api.model.order;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_SpellProduct extends $AutoValue_SpellProduct {

    public static final Parcelable.Creator<AutoValue_SpellProduct> CREATOR
            = new Parcelable.Creator<AutoValue_SpellProduct>() {
        @Override
        public AutoValue_SpellProduct createFromParcel(Parcel in) {
            return new AutoValue_SpellProduct(
                    in.readLong(),
                    in.readLong(),
                    in.readLong(),
                    in.readLong(),
                    (List<SpellSubProduct>) in.readArrayList(SpellSubProduct.class.getClassLoader()),
                    (List<String>) in.readArrayList(String.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_SpellProduct[] newArray(int size) {
            return new AutoValue_SpellProduct[size];
        }
    };

    AutoValue_SpellProduct(
            final long endTime,
            final long scheduleId,
            final long serverTime,
            final long startTime,
            final List<SpellSubProduct> spellSubProducts,
            final List<String> rules) {
        super(endTime, scheduleId, serverTime, startTime, spellSubProducts, rules);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(endTime());
        dest.writeLong(scheduleId());
        dest.writeLong(serverTime());
        dest.writeLong(startTime());
        // writeList writes each element by its runtime type, so every SpellSubProduct must itself
        // be parcelable and every rule must be a String.
        dest.writeList(spellSubProducts());
        dest.writeList(rules());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
