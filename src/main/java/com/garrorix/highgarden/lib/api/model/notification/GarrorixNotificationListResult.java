/*
 * Wraps a batch of notifications with the time of the query that produced it; the JSON key result
 * fills the notifications list and last_query_time fills the long.
 */
package com.garrorix.highgarden.lib.api.model.notification;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GarrorixNotificationListResult {

    @SerializedName("result")
    private final List<GarrorixNotification> notifications;

    /**
     * Kept as a raw long with no unit conversion.
     */
    @SerializedName("last_query_time")
    private final long lastQueryTime;

    public GarrorixNotificationListResult(List<GarrorixNotification> notifications, long lastQueryTime) {
        this.notifications = notifications;
        this.lastQueryTime = lastQueryTime;
    }

    public List<GarrorixNotification> getNotifications() {
        return notifications;
    }

    public long getLastQueryTime() {
        return lastQueryTime;
    }
}
