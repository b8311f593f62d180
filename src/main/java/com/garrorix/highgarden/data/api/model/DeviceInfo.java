/*
 * Holds a fixed set of device properties that Gson writes and reads under the snake_case keys
 * given by @SerializedName. Every value comes in through the one constructor and is kept in a
 * public final field. The boxed Boolean and Long fields can therefore be null, as the String
 * fields can. Implementing Serializable lets an instance be put into a Bundle or Intent as a
 * whole. toString prints every field.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeviceInfo implements Serializable {

    @SerializedName(value = "is_root")
    public final Boolean isRoot;

    @SerializedName(value = "rom_version")
    public final String romVersion;

    @SerializedName(value = "rom_name")
    public final String romName;

    @SerializedName(value = "launcher_name")
    public final String launcherName;

    @SerializedName(value = "cpu")
    public final String cpu;

    @SerializedName(value = "screen")
    public final String screen;

    @SerializedName(value = "mac")
    public final String mac;

    @SerializedName(value = "imei")
    public final String imei;

    @SerializedName(value = "memory_size")
    public final Long memorySize;

    @SerializedName(value = "sdcard_size")
    public final Long sdcardSize;

    @SerializedName(value = "android_id")
    public final String androidId;

    @SerializedName(value = "imsi")
    public final String imsi;

    /**
     * Arguments follow the field declaration order. Because most of them are Strings, swapping two
     * of them still compiles and silently stores values under the wrong keys.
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
        // Quoting is added around the value, so a null romVersion prints as romVersion='null' and
        // cannot be told apart from the literal string "null"; the boxed fields print a bare null.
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
