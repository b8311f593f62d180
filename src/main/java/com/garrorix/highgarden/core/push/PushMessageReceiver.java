/*
 * Turns each incoming cloud push message into a system notification. The JSON content is parsed
 * into a PushMessage and shown on the default channel. It is then reported as received, both to
 * the app server through PushManager and to the tracker. Tapping the notification fires a
 * broadcast whose extras carry the message id and, when present, the link, which
 * NotificationClickReceiver reads.
 */
package com.garrorix.highgarden.core.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.garrorix.android.api.ApiContext;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.data.api.model.push.PushMessage;

public class PushMessageReceiver extends MessageReceiver {

    /**
     * Same timings as PushManager's pattern; on Android O and later the channel's own settings
     * take precedence over this.
     */
    public static final long[] VIBRATION_PATTERN = new long[]{0, 100, 100, 100, 100, 100};

    PushManager pushManager;
    Gson messageParser;
    ApiContext tracker;

    @Override
    protected void onMessage(Context context, CPushMessage cPushMessage) {
        EnjoyApplication.get(context).getAppComponent().inject(this);
        String messageContent = cPushMessage.getContent();
        try {
            // On Android O and later the channel must exist before notify is called, or the
            // notification is not shown.
            pushManager.createNotificationChannel();
            PushMessage pushMessage = messageParser.fromJson(messageContent, PushMessage.class);
            // Gson returns null for empty content instead of throwing, so that case is handled
            // here rather than in the catch.
            if (pushMessage == null) {
                timber.log.Timber.e("empty push message content");
                return;
            }
            Notification notification = buildNotification(pushMessage, context);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            timber.log.Timber.d("### ready to notify notification ###");
            // The notification id is the message's hash code, so a later message with an equal
            // hash replaces the earlier notification.
            manager.notify(pushMessage.hashCode(), notification);

            // async report to PushService
            pushManager.reportNotificationReceived(pushMessage.getmessageId());
            // Unlike the server report, which skips empty ids, this event is sent whatever the id
            // is.
            tracker.event("PushReceived")
                    .put("message_id", pushMessage.getmessageId())
                    .track();
        } catch (JsonSyntaxException e) {
            // Only malformed JSON is caught; any other exception leaves this method.
            timber.log.Timber.e(e, "parse json error");
        }
    }

    private Notification buildNotification(PushMessage pushMessage, Context context) {
        // The channel id is the one PushManager creates the channel under.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "com.garrorix.highgarden.DEFAULT_CHANNEL_ID");

        // setLights takes an ARGB colour, then the on and off times: 3000 ms lit and 100 ms dark.
        // setAutoCancel removes the notification once it is tapped.
        builder.setSmallIcon(R.drawable.ic_notification_default)
                .setContentTitle(pushMessage.getTitle())
                .setContentText(pushMessage.getBody())
                .setLights(0xFFD9593D, 3000, 100)
                .setVibrate(VIBRATION_PATTERN)
                .setAutoCancel(true)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(pushMessage.getBody()));

        // The extra keys must stay in step with NotificationClickReceiver, which reads the same
        // keys. The message id is put even when it is empty, while the URL is put only when it is
        // non-empty.
        Intent intent = new Intent("com.garrorix.highgarden.action.ACTION_CLICK_NOTIFICATION");
        intent.putExtra("com.garrorix.highgarden.extras.EXTRA_NOTIFICATION_ID", pushMessage.getmessageId());

        String url = pushMessage.getEnjoyUrl();
        if (!StringUtils.isEmpty(url)) {
            intent.putExtra("com.garrorix.highgarden.extras.EXTRA_ENJOY_URL", url);
        }

        // one request code per message, so each notification keeps its own extras
        builder.setContentIntent(PendingIntent.getBroadcast(context, pushMessage.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT));
        return builder.build();
    }

}
