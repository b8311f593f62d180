/*
 * A list of notifications from the JSON key result, together with the long last_query_time sent
 * alongside it. The list is stored as given, so it may be null or empty.
 */
package com.garrorix.highgarden.data.api.model.notification;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GarrorixNotificationListResult {

  @SerializedName("result")
  private final List<GarrorixNotification> notifications;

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
