// Stand-in for the Easemob customer-service (Kefu) SDK, which no registry serves (no server here): a conversation kept in memory, oldest message
// first, for as long as the process lives; everything is in memory, so nothing older loads.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Conversation {

    private final String username;
    private final List<Message> messages = new ArrayList<>();

    Conversation(String username) {
        this.username = username;
    }

    synchronized void addMessage(Message message) {
        messages.add(message);
    }

    public synchronized List<Message> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized int getAllMsgCount() {
        return messages.size();
    }

    /**
     * Same count as getAllMsgCount here, since every message stays in memory; in the real SDK it
     * counts only the loaded ones.
     */
    public synchronized int getMsgCount() {
        return messages.size();
    }

    /** No message arrives here, so none is ever unread. */
    public void markAllMessagesAsRead() {
    }

    public List<Message> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        return Collections.emptyList();
    }
}
