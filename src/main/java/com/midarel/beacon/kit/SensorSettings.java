/*
 * Carries two sampling intervals and an accelerometer sensitivity across a Parcel. The no-argument
 * constructor fills defaults. writeToParcel and the Parcel constructor must handle the three
 * fields in the same order, and CREATOR uses that constructor to rebuild instances.
 */
package com.midarel.beacon.kit;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class SensorSettings implements Parcelable {

    /**
     * 灵敏度
     */
    public enum AccelerometerSensitivity implements Serializable {
        UNKNOWN,

        DISABLED,

        MAX,

        MEDIUM,

        MIN
    }
	int temperatureSamplingInterval;
	int brightnessSamplingInterval;
	AccelerometerSensitivity accelerometerSensitivity;

	public SensorSettings() {
		temperatureSamplingInterval = -2;
		brightnessSamplingInterval = -2;
		accelerometerSensitivity = AccelerometerSensitivity.UNKNOWN;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(temperatureSamplingInterval);
		out.writeInt(brightnessSamplingInterval);
		// Writes the sensitivity as its ordinal. For example, MIN goes out as 4, and the Parcel
		// constructor reads it back as values()[4].
		out.writeInt(accelerometerSensitivity.ordinal());
	}

	SensorSettings(Parcel in) {
		temperatureSamplingInterval = in.readInt();
		brightnessSamplingInterval = in.readInt();
		// An int outside 0 to 4 makes the array lookup throw ArrayIndexOutOfBoundsException.
		accelerometerSensitivity = AccelerometerSensitivity.values()[in.readInt()];
	}

	/**
	 * transfer from SensorSettings to String
	 */
	@Override
	public String toString() {
		return ("SensorSettings{temperatureSamplingInterval=" + temperatureSamplingInterval + ", brightnessSamplingInterval=" + brightnessSamplingInterval + ", accelerometerSensitivity=" + accelerometerSensitivity + "}");
	}

	/**
	 * implement the interface Creator
	 */
	public static final Parcelable.Creator<SensorSettings> CREATOR = new Parcelable.Creator<SensorSettings>() {
	// Reads the fields in the order writeToParcel wrote them.
	public SensorSettings createFromParcel(Parcel in) {
	    return new SensorSettings(in);
	}

	public SensorSettings[] newArray(int size) {
	    return new SensorSettings[size];
	    }
	};
}
