package com.garrorix.highgarden.data.presenter;

import android.content.SharedPreferences;

import com.garrorix.android.commons.storage.preference.IntPreference;
import com.garrorix.android.task.SubscriberTask;
import com.garrorix.highgarden.data.api.model.NotificationUnreadCountResult;
import com.garrorix.highgarden.data.api.service.UserService;

import g.e_2;

public class NotificationUnreadCountSubscriber extends SubscriberTask<NotificationUnreadCountResult> {

    UserService userService;

    com.squareup.b.b_2 bus;

    SharedPreferences preferences;

    /**
     * The preference is created in onStart, so onSuccess relies on onStart having run first, and
     * on preferences being set before that.
     */
    private IntPreference unreadCountPref;

    @Override
    public void onStart() {
        // Stored under "unread_notification_count", with a default of 0.
        unreadCountPref = new IntPreference(preferences, "unread_notification_count", 0);
    }

    @Override
    public void onSuccess(NotificationUnreadCountResult notificationUnreadCountResult) {
        // The stored count and the event carry the same total count.
        unreadCountPref.set(notificationUnreadCountResult.getTotalCount());

        bus.a(new UnreadCountEvent(notificationUnreadCountResult.getTotalCount()));
    }

    @Override
    public void onError2(Throwable throwable) {
        h.a.a_2.c(throwable, "notification unread count failed");
    }

    @Override
    public e_2<NotificationUnreadCountResult> createObservable() {
        return userService.getNotificationUnreadCount();
    }

    public static class UnreadCountEvent {

        public int count;

        public UnreadCountEvent(int count) {
            this.count = count;
        }
    }
}
