/*
 * Holds one group entry read from JSON under the keys count, enjoy_url, notification, title and
 * icon, set once in the constructor and read back through plain getters.
 */
package com.garrorix.highgarden.lib.api.model.notification;

import com.google.gson.annotations.SerializedName;

/**
 * One group entry pairing a count with a single GarrorixNotification, plus its own title, icon and
 * link.
 */
public class GarrorixNotificationGroupResult {

    /**
     * count is stored as given and is not checked against the notification below. That
     * notification is a single object, not a list, so a count of 3 still comes with one
     * notification.
     */
    @SerializedName("count")
    private final int count;

    @SerializedName("enjoy_url")
    private final String enjoyUrl;

    @SerializedName("notification")
    private final GarrorixNotification notification;

    @SerializedName("title")
    private final String title;

    @SerializedName("icon")
    private final String icon;

    public GarrorixNotificationGroupResult(int count, String enjoyUrl, GarrorixNotification notification,
                                           String title, String icon) {
        this.count = count;
        this.enjoyUrl = enjoyUrl;
        this.notification = notification;
        this.title = title;
        this.icon = icon;
    }

    public int getCount() {
        return count;
    }

    public String getEnjoyUrl() {
        return enjoyUrl;
    }

    public GarrorixNotification getNotification() {
        return notification;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }
}
