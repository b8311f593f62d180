/*
 * Carries a description of the device as final fields that Gson maps to the snake_case keys in the
 * annotations. The fields cover the root flag, ROM, launcher, CPU, screen, hardware and SIM
 * identifiers, and memory and SD card sizes. It implements Serializable, and every field is a
 * String, Boolean or Long, all of which are themselves serializable.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeviceInfo implements Serializable {

    /**
     * Boxed Boolean here, and Long for memorySize and sdcardSize, allow the value to be unknown
     * (null). Gson omits null members on output unless serializeNulls is enabled.
     */
    @SerializedName("is_root")
    public final Boolean isRoot;

    @SerializedName("rom_version")
    public final String romVersion;

    @SerializedName("rom_name")
    public final String romName;

    @SerializedName("launcher_name")
    public final String launcherName;

    @SerializedName("cpu")
    public final String cpu;

    @SerializedName("screen")
    public final String screen;

    @SerializedName("mac")
    public final String mac;

    @SerializedName("imei")
    public final String imei;

    @SerializedName("memory_size")
    public final Long memorySize;

    @SerializedName("sdcard_size")
    public final Long sdcardSize;

    @SerializedName("android_id")
    public final String androidId;

    @SerializedName("imsi")
    public final String imsi;

    /**
     * Stores every argument as given without checks, so any of them may be null.
     */
    public DeviceInfo(Boolean isRoot, String romVersion, String romName, String launcherName, String cpu, String screen, String mac, String imei, Long memorySize, Long sdcardSize, String androidId, String imsi) {
        this.isRoot = isRoot;
        this.romVersion = romVersion;
        this.romName = romName;
        this.launcherName = launcherName;
        this.cpu = cpu;
        this.screen = screen;
        this.mac = mac;
        this.imei = imei;
        this.memorySize = memorySize;
        this.sdcardSize = sdcardSize;
        this.androidId = androidId;
        this.imsi = imsi;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes while the Boolean and Long fields are not,
        // and nulls print as the text null. The output includes imei, mac, imsi and android_id as
        // they are.
        return "DeviceInfo{" +
                "isRoot=" + isRoot +
                ", romVersion='" + romVersion + '\'' +
                ", romName='" + romName + '\'' +
                ", launcherName='" + launcherName + '\'' +
                ", cpu='" + cpu + '\'' +
                ", screen='" + screen + '\'' +
                ", mac='" + mac + '\'' +
                ", imei='" + imei + '\'' +
                ", memorySize=" + memorySize +
                ", sdcardSize=" + sdcardSize +
                ", androidId='" + androidId + '\'' +
                ", imsi='" + imsi + '\'' +
                '}';
    }
}
