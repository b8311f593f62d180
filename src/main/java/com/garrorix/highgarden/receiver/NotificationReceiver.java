/*
 * Handles push broadcasts from the JPush SDK and one app action, injecting its dependencies on
 * every onReceive. A received notification whose extra JSON parses to a non-negative type is
 * tagged with its message id. Types 1, 2, 3, 8 and 9 are then cleaned and shown in-app, and every
 * other type is forwarded to NotifyNotificationService to build a system notification. A
 * notification with no extra or with a negative type is cleared from the tray by id. A JPush
 * reconnect and the user-state-changed action both make PushSettings set the alias again.
 */
package com.garrorix.highgarden.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.EnjoyApplication;
import com.garrorix.highgarden.core.AccountManager;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.push.InAppNotification;
import com.garrorix.highgarden.core.push.NotificationDataCleaner;
import com.garrorix.highgarden.core.push.PushSettings;
import com.garrorix.highgarden.lib.api.model.NotificationData;
import com.garrorix.highgarden.service.NotifyNotificationService;

import timber.log.Timber;

import javax.inject.Inject;

public class NotificationReceiver extends BroadcastReceiver {

    /**
     * One Gson instance per receiver object, used only to turn the notification's extra JSON into
     * NotificationData.
     */
    private Gson gson = new Gson();

    @Inject
    EnjoyLinkRouter enjoyLinkManager;

    @Inject
    PushSettings pushManager;

    @Inject
    AccountManager userManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or action can match no branch, so the method returns before injection.
        if (intent == null || intent.getAction() == null) {
            return;
        }
        // Fills the @Inject fields from the application component; they stay null until this runs,
        // so it must come before the branches that use them.
        EnjoyApplication.get(context).getAppComponent().inject(this);
        String action = intent.getAction();
        Timber.i("## onReceive action: %s\nbundle: %s", action, toLogString(intent.getExtras()));
        if (TextUtils.equals(action, cn.jpush.android.api.JPushInterface.ACTION_REGISTRATION_ID)) {
            Timber.i("ACTION_REGISTRATION_ID");
        } else if (TextUtils.equals(action, cn.jpush.android.api.JPushInterface.ACTION_NOTIFICATION_RECEIVED)) {
            // 通知来了
            Timber.i("ACTION_NOTIFICATION_RECEIVED");
            // An empty or missing extra string counts as invalid. The notification id falls back
            // to 0 when its extra is absent.
            if (!StringUtils.isEmpty((CharSequence) intent.getStringExtra(cn.jpush.android.api.JPushInterface.EXTRA_EXTRA))) {
                // 属于二次透传消息
                handleNotification(context, intent);
            } else {
                // 错误的消息, 要过滤掉
                removeInvalidNotification(context, intent.getIntExtra(cn.jpush.android.api.JPushInterface.EXTRA_NOTIFICATION_ID, 0));
            }
        } else if (TextUtils.equals(cn.jpush.android.api.JPushInterface.ACTION_CONNECTION_CHANGE, action)) {
            // Defaults to false, so a missing flag is treated as a disconnect and sets no alias.
            final boolean connected = intent.getBooleanExtra(cn.jpush.android.api.JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Timber.i("ACTION_CONNECTION_CHANGE");
            if (connected) {
                Timber.i("JPUSH CONNECTED");
                pushManager.setAlias();
            }
        } else if (TextUtils.equals("com.garrorix.highgarden.action.USER_STATE_CHANGED", action)) {
            Timber.i("### user state changed, set alias");
            pushManager.setAlias();
        }
    }

    /**
     * Builds a multi-line key/value dump of the extras for logging, or "NULL". The notification id
     * and connection flag are read with typed getters because they are stored as int and boolean,
     * and getString would return null for them.
     */
    private static String toLogString(Bundle bundle) {
        String result;
        if (bundle == null) {
            result = "NULL";
        } else {
            StringBuilder builder = new StringBuilder();
            for (String key : bundle.keySet()) {
                if (key.equals(cn.jpush.android.api.JPushInterface.EXTRA_NOTIFICATION_ID)) {
                    builder.append("\nkey:").append(key).append(", value:").append(bundle.getInt(key));
                } else if (key.equals(cn.jpush.android.api.JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                    builder.append("\nkey:").append(key).append(", value:").append(bundle.getBoolean(key));
                } else {
                    builder.append("\nkey:").append(key).append(", value:").append(bundle.getString(key));
                }
            }
            result = builder.toString();
        }
        return result;
    }

    private void handleNotification(Context context, Intent intent) {
        String extras = intent.getStringExtra(cn.jpush.android.api.JPushInterface.EXTRA_EXTRA);
        String msgId = intent.getStringExtra(cn.jpush.android.api.JPushInterface.EXTRA_MSG_ID);

        // data starts as an empty instance, so it is never null below. If the call throws JsonSyntaxException, the
        // empty instance goes through the type check instead.
        NotificationData data = new NotificationData();
        try {
            data = gson.fromJson(extras, NotificationData.class);
        } catch (JsonSyntaxException e) {
            Timber.e("e, parse notification data from %s error", extras);
        }

        if (data.getNotificationType() < 0) {
            // 错误的消息, 要过滤掉
            removeInvalidNotification(context, intent.getIntExtra(cn.jpush.android.api.JPushInterface.EXTRA_NOTIFICATION_ID, 0));
        } else {
            // The JPush message id is copied onto the parsed data before either path uses it.
            data.setMsgId(msgId);

            // Example: type 2 is shown in-app. Type 0 or 4 is sent to the service as a Parcelable
            // extra under "data", with the action the service checks for.
            if (isPushableType(data.getNotificationType())) {
                NotificationDataCleaner cleaner = NotificationDataCleaner.create();
                cleaner.clean(data);
                InAppNotification.Builder.create(context, enjoyLinkManager)
                        .setUser(userManager.getCurrentUser())
                        .setMessage(cleaner.getResult())
                        .show();
            } else {
                Intent serviceIntent = new Intent(context, NotifyNotificationService.class);
                serviceIntent.setAction("enjoy.action.BUILD_NOTIFICATION");
                serviceIntent.putExtra("data", data);
                context.startService(serviceIntent);
            }
        }
    }

    /**
     * The five types listed here are the only ones shown inside the app; any other non-negative
     * type becomes a system notification.
     */
    private boolean isPushableType(int type) {
        return type == 2
                || type == 1
                || type == 3
                || type == 8
                || type == 9;
    }

    // 错误的 push, 删除掉
    private void removeInvalidNotification(Context context, int notificationId) {
        Timber.e("wrong notification, will be removed");
        // Removes the notification with this id from the tray through JPush.
        cn.jpush.android.api.JPushInterface.clearNotificationById(context, notificationId);
    }
}
