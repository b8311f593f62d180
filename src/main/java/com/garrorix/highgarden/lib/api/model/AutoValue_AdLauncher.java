/*
 * Concrete AdLauncher that adds Parcelable support: writeToParcel emits the nine values in a fixed
 * order and CREATOR reads them back in exactly that order to rebuild an instance.
 */
package com.garrorix.highgarden.lib.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_AdLauncher extends $AutoValue_AdLauncher {
    public static final Parcelable.Creator<AutoValue_AdLauncher> CREATOR = new Parcelable.Creator<AutoValue_AdLauncher>() {
        public AutoValue_AdLauncher createFromParcel(Parcel in) {
            // Reads must match writeToParcel's sequence one for one: long, long, string, three
            // longs, serializable, string, serializable; reordering or adding a value on one side
            // only misaligns every later read.
            return new AutoValue_AdLauncher(in.readLong(),
                    in.readLong(),
                    in.readString(),
                    in.readLong(),
                    in.readLong(),
                    in.readLong(),
                    (RedirectType) in.readSerializable(),
                    in.readString(),
                    (MediaType) in.readSerializable());
        }

        // Used by the framework to allocate typed arrays; elements start null.
        public AutoValue_AdLauncher[] newArray(int size) {
            return new AutoValue_AdLauncher[size];
        }
    };

    AutoValue_AdLauncher(long launcherid, long mediaId, String mediaUrl, long beginTime, long endTime, long duration, RedirectType redirectType, String redirect, MediaType mediaType) {
        super(launcherid, mediaId, mediaUrl, beginTime, endTime, duration, redirectType, redirect, mediaType);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(launcherid());
        dest.writeLong(mediaId());
        dest.writeString(mediaUrl());
        dest.writeLong(beginTime());
        dest.writeLong(endTime());
        dest.writeLong(duration());
        dest.writeSerializable(redirectType());
        dest.writeString(redirect());
        dest.writeSerializable(mediaType());
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }
}
