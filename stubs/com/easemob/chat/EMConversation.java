// Stand-in for the Easemob IM 2.x SDK, which no registry serves (no server here): a conversation kept in memory: messages added
// stay in it, oldest first, for as long as the process lives.
package com.easemob.chat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EMConversation {

    private final String username;
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String username) {
        this.username = username;
    }

    public synchronized void addMessage(EMMessage message) {
        messages.add(message);
    }

    public synchronized int getMsgCount() {
        return messages.size();
    }

    /** Messages sent here are read at once, and none arrive, so nothing is ever unread. */
    public void resetUnreadMsgCount() {
    }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    /**
     * Every message of the conversation is already in memory, so there is nothing older to load:
     * the answer is an empty page.
     */
    public List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        return Collections.emptyList();
    }
}
