/*
 * Wraps a single device id string under the JSON key enjoy_device_id.
 */
package com.garrorix.highgarden.lib.api.model;

import com.google.gson.annotations.SerializedName;

public class EnjoyDeviceId {
    @SerializedName("enjoy_device_id")
    public final String deviceId;

    public EnjoyDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
