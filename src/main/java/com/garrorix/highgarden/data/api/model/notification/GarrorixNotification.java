/*
 * Holds one notification from the server: its id, title, icon, text, creation time and enjoy_url
 * link. Gson maps the JSON keys in the annotations onto the final fields. Once built, the object
 * is only read through its getters.
 */
package com.garrorix.highgarden.data.api.model.notification;

import com.google.gson.annotations.SerializedName;

public class GarrorixNotification {

  @SerializedName("notification_id")
  private final long notificationId;

  @SerializedName("title")
  private final String title;

  @SerializedName("icon")
  private final String icon;

  @SerializedName("text")
  private final String text;

  @SerializedName("create_at")
  private final long createAt;

  @SerializedName("enjoy_url")
  private final String enjoyUrl;

  /**
   * Stores each argument as given with no null checks, so title, icon, text and enjoyUrl may be
   * null.
   */
  public GarrorixNotification(long notificationId,
                              String title,
                              String icon,
                              String text,
                              long createAt,
                              String enjoyUrl) {
    this.notificationId = notificationId;
    this.title = title;
    this.icon = icon;
    this.text = text;
    this.createAt = createAt;
    this.enjoyUrl = enjoyUrl;
  }

  public long getNotificationId() {
    return notificationId;
  }

  public String getTitle() {
    return title;
  }

  public String getIcon() {
    return icon;
  }

  public String getText() {
    return text;
  }

  public long getCreateAt() {
    return createAt;
  }

  public String getEnjoyUrl() {
    return enjoyUrl;
  }
}
