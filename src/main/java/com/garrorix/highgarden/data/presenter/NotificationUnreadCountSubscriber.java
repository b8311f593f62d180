/*
 * Fetches the unread notification count and stores the total in SharedPreferences under
 * unread_notification_count. It then posts UnreadCountEvent on the bus with the same total.
 */
package com.garrorix.highgarden.data.presenter;

import android.content.SharedPreferences;

import com.garrorix.android.base.storage.prefs.IntPreference;
import com.garrorix.android.task.SubscriberTask;
import com.garrorix.highgarden.data.api.model.NotificationUnreadCountResult;
import com.garrorix.highgarden.data.api.service.UserService;

import rx.Observable;

public class NotificationUnreadCountSubscriber extends SubscriberTask<NotificationUnreadCountResult> {

    /**
     * These package-private fields have no setter or constructor here, so they must be set from
     * outside before the task starts.
     */
    UserService userService;

    com.squareup.otto.Bus bus;

    SharedPreferences preferences;

    private IntPreference unreadCountPref;

    @Override
    public void onStart() {
        // The preference wrapper is created here with default 0, so onSuccess needs onStart to
        // have run first with preferences already set.
        unreadCountPref = new IntPreference(preferences, "unread_notification_count", 0);
    }

    @Override
    public void onSuccess(NotificationUnreadCountResult notificationUnreadCountResult) {
        unreadCountPref.set(notificationUnreadCountResult.getTotalCount());

        bus.post(new UnreadCountEvent(notificationUnreadCountResult.getTotalCount()));
    }

    @Override
    public void onError(Throwable throwable) {
        // A failure leaves the stored count unchanged and posts nothing.
        timber.log.Timber.e(throwable, "notification unread count failed");
    }

    @Override
    public Observable<NotificationUnreadCountResult> createObservable() {
        return userService.getNotificationUnreadCount();
    }

    public static class UnreadCountEvent {

        public int count;

        public UnreadCountEvent(int count) {
            this.count = count;
        }
    }
}
