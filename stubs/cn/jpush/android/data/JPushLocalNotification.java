// Stand-in for the JPush Android SDK (cn.jpush.android), which no registry serves: a local
// notification to be shown at a given time. The JPushInterface stand-in shows none.
package cn.jpush.android.data;

/**
 * Setters discard their values, unlike the SDK's.
 */
public class JPushLocalNotification {

    public void setNotificationId(long notificationId) {
    }

    public void setBuilderId(long builderId) {
    }

    public void setBroadcastTime(long broadcastTime) {
    }

    public void setExtras(String extras) {
    }
}
