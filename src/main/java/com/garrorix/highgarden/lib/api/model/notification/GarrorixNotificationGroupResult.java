package com.garrorix.highgarden.lib.api.model.notification;

import com.google.a.a.c_2;

/**
 * One group entry pairing a count with a single GarrorixNotification, plus its own title, icon and
 * link.
 */
public class GarrorixNotificationGroupResult {

    @c_2(a = "count")
    private final int count;

    @c_2(a = "enjoy_url")
    private final String enjoyUrl;

    @c_2(a = "notification")
    private final GarrorixNotification notification;

    @c_2(a = "title")
    private final String title;

    @c_2(a = "icon")
    private final String icon;

    /**
     * Values are stored unchecked. Nothing here ties count to the notification, which may be null.
     */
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
