// Stand-in for the Easemob IM 2.x SDK, which no registry serves (no server here): holds the local conversations of this
// process; with no server, no message ever arrives, so event listeners are kept but never called.
package com.easemob.chat;

import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EMChatManager {

    private static final EMChatManager INSTANCE = new EMChatManager();

    private final Map<String, EMConversation> conversations = new HashMap<>();
    private final List<EMEventListener> listeners = new ArrayList<>();

    private EMChatManager() {
    }

    public static EMChatManager getInstance() {
        return INSTANCE;
    }

    public synchronized EMConversation getConversation(String username) {
        EMConversation conversation = conversations.get(username);
        if (conversation == null) {
            conversation = new EMConversation(username);
            conversations.put(username, conversation);
        }
        return conversation;
    }

    public void activityResumed() {
    }

    /**
     * The event filter is ignored here, and a listener registered twice is kept once.
     */
    public void registerEventListener(EMEventListener listener, EMNotifierEvent.Event[] events) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterEventListener(EMEventListener listener) {
        listeners.remove(listener);
    }
}
