/*
 * Cleans a NotificationData in place and keeps it for getResult().
 */
package com.garrorix.highgarden.core.push;

import com.garrorix.highgarden.lib.api.model.NotificationData;

/**
 * Makes a notification's texts fit for display: no null and no surrounding blanks.
 */
public class NotificationDataCleaner {

    private NotificationData result;

    public static NotificationDataCleaner create() {
        return new NotificationDataCleaner();
    }

    /**
     * Changes the object passed in rather than a copy, e.g. the title " Hi " becomes "Hi" and a
     * null content becomes an empty string. A null data throws NullPointerException.
     */
    public void clean(NotificationData data) {
        data.setTitle(data.getTitle() == null ? "" : data.getTitle().trim());
        data.setContent(data.getContent() == null ? "" : data.getContent().trim());
        result = data;
    }

    /**
     * Null until clean() has run.
     */
    public NotificationData getResult() {
        return result;
    }
}
