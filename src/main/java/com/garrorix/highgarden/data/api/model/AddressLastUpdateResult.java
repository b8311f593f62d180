/*
 * Gson fills updateTime from update_time; a missing key leaves it at 0.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * When the server's address database last changed.
 */
public class AddressLastUpdateResult {

    @SerializedName("update_time")
    long updateTime;

    public long getUpdateTime() {
        return updateTime;
    }
}
