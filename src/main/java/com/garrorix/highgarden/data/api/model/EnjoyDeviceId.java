/*
 * A one-field wrapper that Gson maps to and from {"enjoy_device_id": value}.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

public class EnjoyDeviceId {

    @SerializedName(value = "enjoy_device_id")
    public final String deviceId;

    public EnjoyDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

}
