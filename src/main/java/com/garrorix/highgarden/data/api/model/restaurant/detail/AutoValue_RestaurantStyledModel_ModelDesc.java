/*
 * Lets RestaurantStyledModel.ModelDesc, which holds a single nullable title, travel through an
 * Android Parcel. writeToParcel and createFromParcel share one format: an int flag of 1 for a null
 * title, or 0 followed by the string. Both methods must keep that order.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RestaurantStyledModel_ModelDesc extends $AutoValue_RestaurantStyledModel_ModelDesc {

    public static final Parcelable.Creator<AutoValue_RestaurantStyledModel_ModelDesc> CREATOR = new Parcelable.Creator<AutoValue_RestaurantStyledModel_ModelDesc>() {

        @Override
        public AutoValue_RestaurantStyledModel_ModelDesc createFromParcel(Parcel in) {
            // A flag of 0 means a string follows. Any other flag yields a null title without
            // reading further.
            return new AutoValue_RestaurantStyledModel_ModelDesc(in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_RestaurantStyledModel_ModelDesc[] newArray(int size) {
            return new AutoValue_RestaurantStyledModel_ModelDesc[size];
        }
    };

    AutoValue_RestaurantStyledModel_ModelDesc(String title) {
        super(title);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is written first so the reader knows whether a string follows.
        if (title() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(title());
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }
}
