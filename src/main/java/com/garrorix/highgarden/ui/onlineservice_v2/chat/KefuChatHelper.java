/*
 * Connects the app to a customer-service chat SDK and turns incoming messages into a system
 * notification. A caller runs init once, then sets a HelperCallback and calls start. start either
 * reuses an earlier login or creates an account and logs in; after that it attaches this object as
 * message and connection listener and reports onLoggedIn. While inChatPage is false, each incoming
 * batch posts notification 11, which cancelNotification removes. logout detaches the listeners,
 * and a disconnect with code 206 calls it.
 */
package com.garrorix.highgarden.ui.onlineservice_v2.chat;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.NotificationCompat;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.ChatManager;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.UIProvider;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.garrorix.android.base.storage.prefs.StringPreference;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.onlineservice_v2.ChatActivity;
import com.garrorix.highgarden.ui.onlineservice_v2.util.ChatAccountUtils;
import timber.log.Timber;

import java.util.List;
import java.util.UUID;

public class KefuChatHelper implements ChatClient.ConnectionListener, ChatManager.MessageListener {

    /**
     * Android vibration pattern: wait 0 ms, then alternate on and off in 100 ms steps, giving
     * three 100 ms pulses with 100 ms gaps.
     */
    private static final long[] vibratePattern = {0, 100, 100, 100, 100, 100};
    /**
     * Holds the last logged-in user name under the key cache_nick_name; it is written only on
     * loginAccount's success path.
     */
    private final StringPreference cacheNickName;
    /**
     * Used for the notification service and the notification builder; init receives its own
     * context for the SDK setup.
     */
    private final Context context;
    private HelperCallback callback;
    /**
     * When true, onMessage posts nothing; callers change it through setInChatPage.
     */
    private boolean inChatPage = false;
    /**
     * Fetched lazily by whichever of onMessage or cancelNotification runs first, then reused.
     */
    private NotificationManager notificationManager;
    /**
     * Set only when the client init inside init succeeds; pushActivity and popActivity depend on
     * it.
     */
    private UIProvider uiProvider;

    public KefuChatHelper(Context context, SharedPreferences pref) {
        this.context = context;
        cacheNickName = new StringPreference(pref, "cache_nick_name", "");
    }

    public void init(Context context) {
        ChatClient.Options options = new ChatClient.Options();
        options.setAppkey("YOUR_APP_KEY");
        //设置租户id
        options.setTenantId("YOUR_TENANT_ID");
        //小米推送
        options.setMipushConfig("YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        // The UI layer and the settings provider are set up only when the client init reports
        // success, so a failed init leaves uiProvider null.
        if (ChatClient.getInstance().init(context, options)) {
            ChatClient.getInstance().setDebugMode(false);
            uiProvider = UIProvider.getInstance();
            uiProvider.init(context);
            initSettingsProvider();
        }
        Timber.tag("EnjoyHXKeFuHelper").d("init helper");
    }

    private void registerConnectionListener() {
        ChatClient.getInstance().addConnectionListener(this);
    }

    private void unregisterConnectionListener() {
        ChatClient.getInstance().removeConnectionListener(this);
    }

    /**
     * Answers false to every notify, sound, vibrate and speaker query the UI layer makes, for any
     * message.
     */
    private void initSettingsProvider() {
        uiProvider.setSettingsProvider(new UIProvider.SettingsProvider() {

            @Override
            public boolean isMsgNotifyAllowed(Message message) {
                return false;
            }

            @Override
            public boolean isMsgSoundAllowed(Message message) {
                return false;
            }

            @Override
            public boolean isMsgVibrateAllowed(Message message) {
                return false;
            }

            @Override
            public boolean isSpeakerOpened() {
                return false;
            }
        });
    }

    public void setInChatPage(boolean inChatPage) {
        this.inChatPage = inChatPage;
    }

    private void addSelfMessageListener() {
        addMessageListener(this);
    }

    private void removeSelfMessageListener() {
        removeMessageListener(this);
    }

    public void addMessageListener(ChatManager.MessageListener listener) {
        ChatClient.getInstance().chatManager().addMessageListener(listener);
    }

    public void removeMessageListener(ChatManager.MessageListener listener) {
        ChatClient.getInstance().chatManager().removeMessageListener(listener);
    }

    public void pushActivity(Activity activity) {
        uiProvider.pushActivity(activity);
    }

    public void popActivity(Activity activity) {
        uiProvider.popActivity(activity);
    }

    public void setCallback(HelperCallback callback) {
        this.callback = callback;
    }

    /**
     * Call after init and after setCallback, because the logged-in branch reads the callback at
     * once.
     */
    public void start() {
        // An earlier session is reused without a new login; otherwise onLoggedIn arrives later,
        // from the login callback chain.
        if (ChatClient.getInstance().isLoggedInBefore()) {
            addSelfMessageListener();
            registerConnectionListener();
            if (callback != null) {
                callback.onLoggedIn();
            }
        } else {
            registerAccount();
        }
    }

    private void registerAccount() {
        final String userName = ChatAccountUtils.getUserName();
        // The random password exists only in this call chain and goes straight to loginAccount
        // once the account is created.
        final String password = UUID.randomUUID().toString();
        ChatClient.getInstance().createAccount(userName, password, new Callback() {
            @Override
            public void onSuccess() {
                Timber.tag("EnjoyHXKeFuHelper").d("hx register success");
                loginAccount(userName, password);
            }

            @Override
            public void onError(int i, String s) {
                // The SDK's error code and message are passed on unchanged, so the caller sees the
                // same onError for a failed registration as for a failed login.
                Timber.tag("EnjoyHXKeFuHelper").d("hx register fail,code:%d, error:%s", i, s);
                if (callback != null) {
                    callback.onError(i, s);
                }
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    /**
     * Runs after createAccount succeeds. On success it caches the name and attaches listeners in
     * the same order as start's logged-in branch, then reports onLoggedIn.
     */
    private void loginAccount(String userName, String password) {
        ChatClient.getInstance().login(userName, password, new Callback() {
            @Override
            public void onSuccess() {
                Timber.tag("EnjoyHXKeFuHelper").d("hx login success!");
                cacheNickName.set(userName);
                addSelfMessageListener();
                registerConnectionListener();
                if (callback != null) {
                    callback.onLoggedIn();
                }
            }

            @Override
            public void onError(int i, String s) {
                Timber.tag("EnjoyHXKeFuHelper").d("login fail,code:%d ,error:%s", i, s);
                if (callback != null) {
                    callback.onError(i, s);
                }
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    /**
     * Does nothing unless a session exists. The listeners are detached before the client logs out,
     * so this object stops taking events from the client.
     */
    public void logout() {
        if (ChatClient.getInstance().isLoggedInBefore()) {
            removeSelfMessageListener();
            unregisterConnectionListener();
            ChatClient.getInstance().logout(false, null);
        }
    }

    @Override
    public void onMessage(List<Message> list) {
        // The message list itself is not read: a batch of any size yields one notification.
        if (!inChatPage) {
            if (notificationManager == null) {
                notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            // Reusing id 11 replaces an earlier notification instead of stacking a new one, and it
            // lets cancelNotification target it.
            notificationManager.notify(11, buildNotification());
        }
    }

    @Override
    public void onCmdMessage(List<Message> list) {

    }

    @Override
    public void onMessageStatusUpdate() {

    }

    @Override
    public void onMessageSent() {

    }

    private Notification buildNotification() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setSmallIcon(R.drawable.ic_notification_default);
        builder.setContentTitle("ENJOY");
        builder.setContentText("ENJOY 客服给您回复消息了");
        // Targets ChatActivity with the service number enjoy-kefu; if the builder returns null,
        // the notification is posted without a tap action.
        Intent notificationIntent = new IntentBuilder(context)
                .setTargetClass(ChatActivity.class)
                .setServiceIMNumber("enjoy-kefu").build();
        PendingIntent pendingIntent = null;
        if (notificationIntent != null) {
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
            // extras each time.
            pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            builder.setContentIntent(pendingIntent);
        }
        // ARGB colour, with the LED on for 3000 ms and off for 100 ms.
        builder.setLights(0xffd9593d, 3000, 100);
        builder.setVibrate(vibratePattern);
        // Tapping the notification also removes it.
        builder.setAutoCancel(true);
        return builder.build();
    }

    public void cancelNotification() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        notificationManager.cancel(11);
    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onDisconnected(int i) {
        // Only code 206 triggers logout; every other disconnect code is ignored.
        switch (i) {
            case 206:
                logout();
                break;
        }
    }


    /**
     * Receives the outcome of start: onLoggedIn once the listeners are attached, or onError with
     * the SDK's code and message from account creation or login.
     */
    public interface HelperCallback {
        void onError(int i, String s);

        void onLoggedIn();
    }
}
