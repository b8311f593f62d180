/*
 * Gson target for a single count read from total_count; it stays 0 when that key is missing.
 */
package com.garrorix.highgarden.data.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * How many notifications the user has not read.
 */
public class NotificationUnreadCountResult {

    @SerializedName("total_count")
    int totalCount;

    public int getTotalCount() {
        return totalCount;
    }
}
