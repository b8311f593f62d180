/*
 * Holds nine client facts as public final fields and carries them across a Parcel. writeToParcel
 * writes eight strings and then an int, and the private Parcel constructor reads them back in that
 * same order through the public constructor. CREATOR is the entry point Android uses to rebuild an
 * instance. equals and hashCode cover all nine fields, and two nulls count as equal, so a copy
 * read back from a Parcel compares equal to the object that was written.
 */
package com.garrorix.highgarden.core.analytics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The client facts sent with every event of a session (app version, OS, channel, device); fixed
 * when the SessionTracker is built and carried through the Parcel to the analytics service.
 */
public final class SessionMetaData implements Parcelable {

    /**
     * Android's Parcelable machinery finds this public static field by name. Without it an
     * instance could be written to a Parcel but never read back.
     */
    public static final Creator<SessionMetaData> CREATOR = new Creator<SessionMetaData>() {
        @Override
        public SessionMetaData createFromParcel(Parcel source) {
            return new SessionMetaData(source);
        }

        @Override
        public SessionMetaData[] newArray(int size) {
            return new SessionMetaData[size];
        }
    };

    public final String version;
    public final String device;
    public final String os;
    public final String osVersion;
    public final String channel;
    public final String model;
    public final String brand;
    public final String backend;
    public final int apiLevel;

    public SessionMetaData(String version, String device, String os, String osVersion, String channel,
                           String model, String brand, String backend, int apiLevel) {
        this.version = version;
        this.device = device;
        this.os = os;
        this.osVersion = osVersion;
        this.channel = channel;
        this.model = model;
        this.brand = brand;
        this.backend = backend;
        this.apiLevel = apiLevel;
    }

    /**
     * Reads in exactly the order writeToParcel writes: version, device, os, osVersion, channel,
     * model, brand, backend, then apiLevel. Adding or moving a field means changing both methods
     * together; otherwise every later value lands in the wrong field without any error.
     */
    private SessionMetaData(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString(), in.readInt());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(version);
        dest.writeString(device);
        dest.writeString(os);
        dest.writeString(osVersion);
        dest.writeString(channel);
        dest.writeString(model);
        dest.writeString(brand);
        dest.writeString(backend);
        dest.writeInt(apiLevel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SessionMetaData)) return false;
        SessionMetaData that = (SessionMetaData) o;
        return apiLevel == that.apiLevel && eq(version, that.version) && eq(device, that.device)
                && eq(os, that.os) && eq(osVersion, that.osVersion) && eq(channel, that.channel)
                && eq(model, that.model) && eq(brand, that.brand) && eq(backend, that.backend);
    }

    @Override
    public int hashCode() {
        // apiLevel is boxed into the same array as the eight strings, so objects that are equal
        // under equals always produce equal hashes. Null entries are allowed.
        return java.util.Arrays.hashCode(new Object[]{version, device, os, osVersion, channel, model, brand, backend, apiLevel});
    }

    /**
     * Null-tolerant equality: two nulls match, and a null never matches a non-null value.
     */
    private static boolean eq(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
