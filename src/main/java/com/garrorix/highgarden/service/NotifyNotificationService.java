/*
 * Builds and posts a system notification from a NotificationData sent in a BUILD_NOTIFICATION
 * intent, running on the IntentService worker thread. onHandleIntent checks the action, the "data"
 * extra and NotificationHelper.shouldShow. buildNotification fills in the title, text, icon, tap
 * target, lights and vibration. showNotification posts the result under the data's hash code, so
 * data with an equal hash replaces the earlier notification.
 */
package com.garrorix.highgarden.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.AccountManager;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.push.NotificationHelper;
import com.garrorix.highgarden.core.push.PushSettings;
import com.garrorix.highgarden.lib.api.model.NotificationData;
import com.garrorix.highgarden.ui.HomeActivity;

import timber.log.Timber;

import javax.inject.Inject;

public class NotifyNotificationService extends IntentService {

    /**
     * Alternating off/on durations in milliseconds: no initial delay, then three 100 ms pulses
     * separated by 100 ms pauses.
     */
    public static final long[] VIBRATE_PATTERN =  new long[] { 0, 100, 100, 100, 100, 100 };

    @Inject
    PushSettings pushManager;

    @Inject
    AccountManager userManager;

    @Inject
    EnjoyLinkRouter enjoyLinkManager;

    public NotifyNotificationService() {
        super("NotifyNotificationService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injecting in onCreate fills the fields before any intent is handled, because
        // onHandleIntent only runs after the service is created.
        EnjoyApplication.get(getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null && "enjoy.action.BUILD_NOTIFICATION".equals(intent.getAction())) {
            if (intent.hasExtra("data")) {
                NotificationData data = intent.getParcelableExtra("data");
                if (data != null && NotificationHelper.shouldShow(pushManager, data)) {
                    showNotification(data);
                }
            }
        }
    }

    private void showNotification(NotificationData data) {
        Context context = getApplicationContext();
        // The same hash code is used again as the PendingIntent request code in buildNotification,
        // which ties the tap action to this notification id.
        final int id = data.hashCode();
        Notification notification = buildNotification(data);
        NotificationManager notificationManager =  (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        if (notification != null) {
            Timber.i("### ready to notify notification ###");
            notificationManager.notify(id, notification);
        }
    }

    private Notification buildNotification(NotificationData data) {
        Context context = getApplicationContext();

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setSmallIcon(NotificationHelper.getSmallIcon(data.getNotificationType()));
        builder.setContentTitle(getTitleText(data));
        builder.setContentText(getContentText(data));
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(getContentText(data)));

        // With no target intent, the notification gets no tap action. Otherwise the back stack
        // places HomeActivity under the target, so leaving the target returns to the home screen.
        Intent intent = NotificationHelper.createIntent(context, data, userManager.getCurrentUser(), enjoyLinkManager);
        if (intent != null) {
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addNextIntent(new Intent(context, HomeActivity.class));
            stackBuilder.addNextIntent(intent);
            // FLAG_CANCEL_CURRENT with the notification id as request code cancels a matching pending
            // intent from an earlier notification with the same id before creating this one.
            PendingIntent pi = stackBuilder.getPendingIntent(data.hashCode(), PendingIntent.FLAG_CANCEL_CURRENT);
            builder.setContentIntent(pi);
        }

        // The LED uses this ARGB colour and blinks 3000 ms on, 100 ms off; auto-cancel removes the
        // notification when it is tapped.
        builder.setLights(Color.argb(255, 217, 89, 61), 3000, 100);
        builder.setVibrate(VIBRATE_PATTERN);
        builder.setAutoCancel(true);
        return builder.build();
    }

    private String getContentText(NotificationData data) {
        String content;
        content = data.getContent();
        return content;
    }

    private String getTitleText(NotificationData data) {
        String title;
        // Type 0 uses the data's own title; every other type gets the generic message string.
        if (data.getNotificationType() == 0) {
            title = data.getTitle();
        } else {
            title = getString(R.string.you_have_a_message);
        }

        return title;
    }
}
