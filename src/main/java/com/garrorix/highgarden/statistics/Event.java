/*
 * Holds one analytics record that Gson writes into the uploaded JSON list, with each field mapped
 * to a snake_case key by @SerializedName. CollectionManager fills it through the setters; the
 * class offers setters and toString but no getters.
 */
package com.garrorix.highgarden.statistics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Event implements Serializable {
    @SerializedName("session")
    private String session;
    @SerializedName("version")
    private String version;
    /**
     * A formatted string, not a number; CollectionManager writes it with the pattern yyyy-MM-dd
     * HH:mm:ss:SSS.
     */
    @SerializedName("timestamp")
    private String timestamp;
    @SerializedName("device")
    private String device;
    @SerializedName("os")
    private String os;
    @SerializedName("os_version")
    private String osVersion;
    /**
     * Latitude, longitude and user id use boxed types so they stay null when not set instead of
     * defaulting to 0.
     */
    @SerializedName("latitude")
    private Double latitude;
    @SerializedName("longitude")
    private Double longitude;
    @SerializedName("city")
    private String city;
    @SerializedName("user_id")
    private Long userId;
    @SerializedName("action")
    private String action;
    /**
     * Holds the bucket CollectionManager computes from the device id's hash modulo 10.
     */
    @SerializedName("backend")
    private String backend;
    @SerializedName("model")
    private String model;
    @SerializedName("channel")
    private String channel;
    /**
     * Caller-supplied extras built by CollectionManager.fillExtension and written as a nested
     * "ext" object.
     */
    @SerializedName("ext")
    private Extension ext;

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setBackend(String backend) {
        this.backend = backend;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setExt(Extension ext) {
        this.ext = ext;
    }

    /**
     * Leaves out backend, model and channel, so these never show in the text even when set.
     */
    @Override
    public String toString() {
        return "Event{" +
                "session='" + session + '\'' +
                ", version='" + version + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", device='" + device + '\'' +
                ", os='" + os + '\'' +
                ", osVersion='" + osVersion + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", city='" + city + '\'' +
                ", userId=" + userId +
                ", action='" + action + '\'' +
                ", ext=" + ext +
                '}';
    }
}
