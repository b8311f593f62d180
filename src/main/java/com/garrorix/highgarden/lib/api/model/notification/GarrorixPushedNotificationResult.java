/*
 * Models a pushed-notification response: an outer object carrying a query time, a title, an icon
 * and the list under result, plus a nested static class for each pushed item. Both levels keep
 * final fields set only in their constructors, and every field is tied to a JSON key by
 * @SerializedName, so Gson fills them from the matching snake_case properties.
 */
package com.garrorix.highgarden.lib.api.model.notification;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GarrorixPushedNotificationResult {

    /**
     * One pushed item. Because the class is static, it needs no outer instance and can be built or
     * deserialized on its own.
     */
    public static class GarrorixPushedNotification {

        @SerializedName("notification_id")
        private final long notificationId;

        @SerializedName("user_id")
        private final long userId;

        @SerializedName("content")
        private final String content;

        @SerializedName("enjoy_url")
        private final String enjoyUrl;

        /**
         * expire_at and create_at are stored as raw longs; nothing here compares them or hides an
         * expired item.
         */
        @SerializedName("expire_at")
        private final long expireAt;

        @SerializedName("create_at")
        private final long createAt;


        public GarrorixPushedNotification(long notificationId, long userId, String content,
                                          String enjoyUrl, long expireAt, long createAt) {
            this.notificationId = notificationId;
            this.userId = userId;
            this.content = content;
            this.enjoyUrl = enjoyUrl;
            this.expireAt = expireAt;
            this.createAt = createAt;
        }

        public long getNotificationId() {
            return notificationId;
        }

        public long getUserId() {
            return userId;
        }

        public String getContent() {
            return content;
        }

        public String getEnjoyUrl() {
            return enjoyUrl;
        }

        public long getExpireAt() {
            return expireAt;
        }

        public long getCreateAt() {
            return createAt;
        }
    }

    /**
     * Query time for the whole batch, separate from each item's create_at.
     */
    @SerializedName("last_query_time")
    private final long lastQueryTime;

    /**
     * title and icon belong to the batch, not to any single item, which carries only content and a
     * link.
     */
    @SerializedName("title")
    private final String title;

    @SerializedName("icon")
    private final String icon;

    /**
     * The key "result" maps to pushs, which is read back through getGarrorixPushs. The list is
     * kept by reference, not copied.
     */
    @SerializedName("result")
    private final List<GarrorixPushedNotification> pushs;

    public GarrorixPushedNotificationResult(long lastQueryTime, String title, String icon,
                                            List<GarrorixPushedNotification> pushs) {
        this.lastQueryTime = lastQueryTime;
        this.title = title;
        this.icon = icon;
        this.pushs = pushs;
    }

    public long getLastQueryTime() {
        return lastQueryTime;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public List<GarrorixPushedNotification> getGarrorixPushs() {
        return pushs;
    }


}
