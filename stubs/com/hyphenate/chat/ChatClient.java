// Stand-in for the Easemob customer-service (Kefu) SDK, which no registry serves (no server here): accounts and
// logins succeed locally, and the chat manager keeps the conversations of this process.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.helpdesk.callback.Callback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatClient {

    private static final ChatClient INSTANCE = new ChatClient();

    private final ChatManager chatManager = new ChatManager(this);
    private final List<ConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private String currentUserName;

    private ChatClient() {
    }

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    public boolean init(Context context, Options options) {
        return true;
    }

    public void setDebugMode(boolean debugMode) {
    }

    public ChatManager chatManager() {
        return chatManager;
    }

    public ChatManager getChat() {
        return chatManager;
    }

    public void addConnectionListener(ConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public void removeConnectionListener(ConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public synchronized boolean isLoggedInBefore() {
        return currentUserName != null;
    }

    public synchronized String getCurrentUserName() {
        return currentUserName;
    }

    public void createAccount(String userName, String password, Callback callback) {
        // Succeeds at once with no check on the name, while the real SDK registers the account on
        // the server and can report onError.
        callback.onSuccess();
    }

    public void login(String userName, String password, Callback callback) {
        synchronized (this) {
            // Stored before onSuccess runs; the connection listeners are never called here, unlike
            // in the real SDK.
            currentUserName = userName;
        }
        callback.onSuccess();
    }

    public void logout(boolean unbindToken, Callback callback) {
        synchronized (this) {
            currentUserName = null;
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public interface ConnectionListener {
        void onConnected();

        void onDisconnected(int errorCode);
    }

    public static class Options {

        private String appkey;
        private String tenantId;

        public Options setAppkey(String appkey) {
            this.appkey = appkey;
            return this;
        }

        public Options setTenantId(String tenantId) {
            this.tenantId = tenantId;
            return this;
        }

        public Options setMipushConfig(String appId, String appKey) {
            return this;
        }
    }
}
