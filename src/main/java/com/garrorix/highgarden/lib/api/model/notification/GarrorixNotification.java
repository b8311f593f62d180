/*
 * Carries one notification as exchanged in JSON. Each final field is tied to a Gson
 * @SerializedName key, and the six getters return exactly what the constructor or deserialization
 * stored, with no checks or defaults.
 */
package com.garrorix.highgarden.lib.api.model.notification;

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

    /**
     * Read from the snake_case key create_at. When Gson fills this object from JSON it matches
     * these key strings, so editing one changes which property is picked up.
     */
    @SerializedName("create_at")
    private final long createAt;

    @SerializedName("enjoy_url")
    private final String enjoyUrl;

    public GarrorixNotification(long notificationId, String title, String icon,
                                String text, long createAt, String enjoyUrl) {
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
