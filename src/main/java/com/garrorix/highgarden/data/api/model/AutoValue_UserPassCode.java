/*
 * Parcelable value made of a restaurant image, a Product, an address, a list of phone numbers and
 * a name. writeToParcel and the creator must handle the five fields in the same order: string,
 * parcelable, string, list, string.
 */
package com.garrorix.highgarden.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_UserPassCode extends $AutoValue_UserPassCode {
    AutoValue_UserPassCode(final String restaurantImage, final Product product, final String restaurantAddress, final List<String> restaurantPhoneNumbers, final String restaurantName) {
        super(restaurantImage, product, restaurantAddress, restaurantPhoneNumbers, restaurantName);
    }

    public static final Parcelable.Creator<AutoValue_UserPassCode> CREATOR = new Parcelable.Creator<AutoValue_UserPassCode>() {
        @Override
        public AutoValue_UserPassCode createFromParcel(final Parcel in) {
            // Reads in the writer's order; the cast expects a Product parcelable at this position.
            return new AutoValue_UserPassCode(
                    in.readString(),
                    (Product) in.readParcelable(Product.class.getClassLoader()),
                    in.readString(),
                    in.readArrayList(String.class.getClassLoader()),
                    in.readString()
            );
        }

        @Override
        public AutoValue_UserPassCode[] newArray(final int size) {
            return new AutoValue_UserPassCode[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // No presence flags are written here, so null values depend on Parcel's own encoding for
        // strings, parcelables and lists.
        dest.writeString(restaurantImage());
        // Passes flags 0 to the nested Product, whatever flags this call received.
        dest.writeParcelable(product(), 0);
        dest.writeString(restaurantAddress());
        dest.writeList(restaurantPhoneNumbers());
        dest.writeString(restaurantName());
    }
}
