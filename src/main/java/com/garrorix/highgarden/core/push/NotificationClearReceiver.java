/*
 * Reacts to two broadcast actions: one clears stored notification data through
 * NotificationDataCleaner's shared instance, the other cancels the notification with one fixed id;
 * any other action is ignored.
 */
package com.garrorix.highgarden.core.push;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationClearReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        if (intent.getAction().equals("com.garrorix.action.clear.data")) {
            timber.log.Timber.c("clear notification data");
            NotificationDataCleaner.getInstance().clearData();
        } else if (intent.getAction().equals("com.garrorix.action.clear.notification")) {
            timber.log.Timber.c("clear notification");
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Only that single id is cancelled; other notifications from the app stay shown.
            notificationManager.cancel(2147483646);
        }
    }
}
