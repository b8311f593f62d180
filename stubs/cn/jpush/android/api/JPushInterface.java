// Stand-in for the JPush Android SDK (cn.jpush.android), which no registry serves. There is no
// JPush service: setting an alias succeeds at once, everything else does nothing.
package cn.jpush.android.api;

import android.content.Context;

import cn.jpush.android.data.JPushLocalNotification;

public class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        // Reports success (code 0) at once, before setAlias returns; the JPush SDK answers
        // asynchronously and can report failure codes.
        callback.gotResult(0, alias, null);
    }

    public static void resumePush(Context context) {
    }

    public static void stopPush(Context context) {
    }

    public static void reportNotificationOpened(Context context, String msgId) {
    }

    public static void addLocalNotification(Context context, JPushLocalNotification notification) {
    }

    public static void removeLocalNotification(Context context, long notificationId) {
    }

    public static void clearNotificationById(Context context, int notificationId) {
    }
}
