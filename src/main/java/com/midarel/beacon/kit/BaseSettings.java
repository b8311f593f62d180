/*
 * Holds a beacon's transmit power, advertising interval, energy saving mode and measured power as
 * a Parcelable. The three enum fields are written as ordinals and read back through values(), so
 * the order of their constants is part of the parcel format. TransmitPower and AdvertisingInterval
 * also convert their constants to dBm or milliseconds, and TransmitPower picks its table by a
 * hardware version string.
 */
package com.midarel.beacon.kit;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class BaseSettings implements Parcelable {

    public enum TransmitPower implements Serializable{
        UNKNOWN,
        LEVEL0,
        LEVEL1,
        LEVEL2,
        LEVEL3,
        LEVEL4,
        LEVEL5,
        LEVEL6,
        LEVEL7,
        LEVEL8,
        LEVEL9,
        LEVEL10,
        LEVEL11;

        /**
         * Gives a three-way answer: false for "A0" and "B0"; for "C0", true below LEVEL4 and false
         * from LEVEL4 up; null for any other version or for "C0" with UNKNOWN. hardware_version
         * must not be null, because equals is called on it.
         */
        public static Boolean isLowPower(TransmitPower transmitPower,String hardware_version){
            if (hardware_version.equals("A0")){
                return false;
            }else if (hardware_version.equals("B0")){
                return false;
            }
            else if (hardware_version.equals("C0")){
                if (transmitPower != TransmitPower.UNKNOWN){
                    // compareTo follows declaration order, so LEVEL0 to LEVEL3 count as low power.
                    return transmitPower.compareTo(LEVEL4) < 0 ? Boolean.valueOf(true) : false;
                }
            }

            return null;
        }

        /**
         * Returns the dBm value for a level on the given hardware version, or null when the
         * version is not listed or the level is outside that version's table.
         */
        public static Integer getPowerDbm(TransmitPower transmitPower,String hardware_version){

            if (hardware_version.equals("A0")){
                // "A0" defines only LEVEL0 to LEVEL2; higher levels and UNKNOWN fall through to
                // null.
                switch (transmitPower){
                case LEVEL0:
                    return -23;
                case LEVEL1:
                    return -6;
                case LEVEL2:
                    return 0;
            }
            }else if (hardware_version.equals("B0")){
                // "B0" spans LEVEL0 to LEVEL7: -30 dBm, then -20 rising in steps of 4 up to 4 dBm.
                switch (transmitPower){
                    case LEVEL0:
                        return -30;
                    case LEVEL1:
                        return -20;
                    case LEVEL2:
                        return -16;
                    case LEVEL3:
                        return -12;
                    case LEVEL4:
                        return -8;
                    case LEVEL5:
                        return -4;
                    case LEVEL6:
                        return 0;
                    case LEVEL7:
                        return 4;
                }
            }
            else if (hardware_version.equals("C0")){
                // "C0" covers all twelve levels; LEVEL4 to LEVEL7 repeat the values of LEVEL0 to
                // LEVEL3, and LEVEL8 to LEVEL11 run from -8 to 4 dBm.
                switch (transmitPower){
                case LEVEL0:
                    return -30;
                case LEVEL1:
                    return -20;
                case LEVEL2:
                    return -16;
                case LEVEL3:
                    return -12;
                case LEVEL4:
                    return -30;
                case LEVEL5:
                    return -20;
                case LEVEL6:
                    return -16;
                case LEVEL7:
                    return -12;

                case LEVEL8:
                    return -8;
                case LEVEL9:
                    return -4;
                case LEVEL10:
                    return 0;
                case LEVEL11:
                    return 4;
                }
            }

            return null;
        }
    }

    public enum EnergySavingMode implements Serializable{
        UNKNOWN,
        NONE,
        LIGHT_SENSOR
    }

    public enum AdvertisingInterval implements Serializable{
        UNKNOWN,
        ADVERTISING_INTERVAL_100,
        ADVERTISING_INTERVAL_152_5,
        ADVERTISING_INTERVAL_211_25,
        ADVERTISING_INTERVAL_318_75,
        ADVERTISING_INTERVAL_417_5,
        ADVERTISING_INTERVAL_546_25,
        ADVERTISING_INTERVAL_760,
        ADVERTISING_INTERVAL_852_5,
        ADVERTISING_INTERVAL_1022_5,
        ADVERTISING_INTERVAL_1285;

        /**
         * Each constant name encodes its interval, with the underscore after the whole number
         * acting as the decimal point, e.g. ADVERTISING_INTERVAL_152_5 gives 152.5 ms; UNKNOWN
         * reaches default and returns null.
         */
        public static Double getIntervalMillis(AdvertisingInterval advertisingInterval){
            switch (advertisingInterval){
                case ADVERTISING_INTERVAL_100:
                    return 100.0d;
                    case ADVERTISING_INTERVAL_152_5:
                    return 152.5;
                case ADVERTISING_INTERVAL_211_25:
                    return 211.25;
                case ADVERTISING_INTERVAL_318_75:
                    return 318.75;
                case ADVERTISING_INTERVAL_417_5:
                    return 417.5;
                case ADVERTISING_INTERVAL_546_25:
                    return 546.25;
                case ADVERTISING_INTERVAL_760:
                    return 760.0;
                case ADVERTISING_INTERVAL_852_5:
                    return 852.5;
                case ADVERTISING_INTERVAL_1022_5:
                    return 1022.5;
                case ADVERTISING_INTERVAL_1285:
                    return 1285.0;
                default:
                    return null;
            }
        }
    }


    public enum SecureBroadcastInterval implements Serializable{
        UNKNOWN,
        NONE,
        SECURE_BROADCAST_INTERVAL_5_SECONDS,
        SECURE_BROADCAST_INTERVAL_1_MINTE,
        SECURE_BROADCAST_INTERVAL_1_HONR,
        SECURE_BROADCAST_INTERVAL_1_DAY,
        SECURE_BROADCAST_INTERVAL_7_DAYS,
        SECURE_BROADCAST_INTERVAL_30_DAYS
    }

    /**
     * Fields start at UNKNOWN rather than null because writeToParcel calls ordinal() on each enum
     * field.
     */
    TransmitPower transmitPower = TransmitPower.UNKNOWN;
    AdvertisingInterval advertisingInterval = AdvertisingInterval.UNKNOWN;
    EnergySavingMode energySavingMode = EnergySavingMode.UNKNOWN;
    /**
     * Starts at Integer.MAX_VALUE rather than 0 and is written and read as a plain int.
     */
    int measuredPower = Integer.MAX_VALUE;

    @Override
    public String toString() {
        return "BaseSettings{" +
                "transmitPower=" + transmitPower +
                ", advertisingInterval=" + advertisingInterval +
                ", energySavingMode=" + energySavingMode +
                ", measuredPower=" + measuredPower +
                '}';
    }

    public void setTransmitPower(TransmitPower transmitPower) {
        this.transmitPower = transmitPower;
    }

    public void setAdvertisingInterval(AdvertisingInterval advertisingInterval) {
        this.advertisingInterval = advertisingInterval;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor: transmit power, advertising interval,
        // energy saving mode, measured power.
        dest.writeInt(transmitPower.ordinal());
        dest.writeInt(advertisingInterval.ordinal());
        dest.writeInt(energySavingMode.ordinal());
        dest.writeInt(measuredPower);
    }

    public static final Parcelable.Creator<BaseSettings> CREATOR = new Parcelable.Creator<BaseSettings>() {
        public BaseSettings createFromParcel(Parcel source) {
            BaseSettings msp = new BaseSettings(source);
            return msp;
        }

        public BaseSettings[] newArray(int size) {
            return new BaseSettings[size];
        }
    };

    BaseSettings(Parcel parcel) {
        // Ordinals index values(), so a parcel written with a different constant order decodes to
        // different constants, and an out-of-range ordinal throws ArrayIndexOutOfBoundsException.
        transmitPower = TransmitPower.values()[parcel.readInt()];
        advertisingInterval = AdvertisingInterval.values()[parcel.readInt()];
        energySavingMode = EnergySavingMode.values()[parcel.readInt()];
        measuredPower = parcel.readInt();
    }

    public BaseSettings() {
    }
}
