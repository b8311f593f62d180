/*
 * Implements AdLauncher as a Parcelable. CREATOR rebuilds an instance by reading values in exactly
 * the order that writeToParcel writes them.
 */
package com.garrorix.highgarden.data.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_AdLauncher extends $AutoValue_AdLauncher {
    public final static Parcelable.Creator<AutoValue_AdLauncher> CREATOR = new Parcelable.Creator<AutoValue_AdLauncher>() {
        @Override
        public AutoValue_AdLauncher createFromParcel(Parcel in) {
            // The read order must mirror writeToParcel field for field; the int before subscript
            // is 0 when a string follows and 1 when subscript was null.
            return new AutoValue_AdLauncher(in.readLong(), in.readLong(), in.readString(), in.readLong(), in.readLong(), in.readLong(), in.readString(), (AdLauncher.MediaType) in.readSerializable(), in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_AdLauncher[] newArray(int size) {
            return new AutoValue_AdLauncher[size];
        }
    };

    AutoValue_AdLauncher(long launcherid, long mediaId, String mediaUrl, long beginTime, long endTime, long duration, String redirect, AdLauncher.MediaType mediaType, String subscript) {
        super(launcherid, mediaId, mediaUrl, beginTime, endTime, duration, redirect, mediaType, subscript);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.launcherid());
        dest.writeLong(this.mediaId());
        dest.writeString(this.mediaUrl());
        dest.writeLong(this.beginTime());
        dest.writeLong(this.endTime());
        dest.writeLong(this.duration());
        dest.writeString(this.redirect());
        // The enum is written as a Serializable, so readSerializable must cast it back to
        // AdLauncher.MediaType.
        dest.writeSerializable(this.mediaType());
        // A presence marker comes first because subscript may be null; the reader decides from the
        // marker whether a string follows.
        if(this.subscript() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(this.subscript());
        }

    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }
}
