/*
 * Parcelable form of the about model: it writes style, an optional desc and data to an Android
 * Parcel, and CREATOR rebuilds the object from one. createFromParcel reads values in the same
 * order writeToParcel writes them: the style string, the presence flag, desc when present, then
 * data.
 */
package com.garrorix.highgarden.data.api.model.restaurant.detail;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RestaurantAbout extends $AutoValue_RestaurantAbout {

    AutoValue_RestaurantAbout(
            String style,
            RestaurantStyledModel.ModelDesc desc,
            AboutData data) {
        super(style, desc, data);
    }

    public static final Parcelable.Creator<AutoValue_RestaurantAbout> CREATOR
            = new Parcelable.Creator<AutoValue_RestaurantAbout>() {
        @Override
        public AutoValue_RestaurantAbout createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads run in written order; the flag
            // must be read before desc, because readParcelable is called for desc only when the
            // flag is 0.
            return new AutoValue_RestaurantAbout(
                    in.readString(),
                    (in.readInt() == 0) ? (RestaurantStyledModel.ModelDesc) in.readParcelable(RestaurantStyledModel.ModelDesc.class.getClassLoader()) : null,
                    (AboutData) in.readParcelable(AboutData.class.getClassLoader()));
        }

        @Override
        public AutoValue_RestaurantAbout[] newArray(int size) {
            return new AutoValue_RestaurantAbout[size];
        }};

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(style());
        // 1 marks a null desc, 0 a present one
        if (desc() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeParcelable(desc(), 0);
        }
        // data is written with no presence flag, so the reader calls readParcelable for it every
        // time.
        dest.writeParcelable(data(), 0);
    }

    @Override
    public int describeContents() {
        // Returning 0 reports that the contents hold no file descriptors.
        return 0;
    }

}
