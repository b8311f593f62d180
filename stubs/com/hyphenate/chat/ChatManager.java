// Stand-in for the Easemob customer-service (Kefu) SDK, which no registry serves (no server here): sending puts the message into the local
// conversation at once (sent successfully) and tells the listeners; with no server, none arrive.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatManager {

    private final ChatClient client;
    private final Map<String, Conversation> conversations = new HashMap<>();
    private final List<MessageListener> listeners = new CopyOnWriteArrayList<>();

    ChatManager(ChatClient client) {
        this.client = client;
    }

    public void addMessageListener(MessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(MessageListener listener) {
        listeners.remove(listener);
    }

    public void bindChatUI(String toChatUsername) {
    }

    public void unBind() {
    }

    public synchronized Conversation getConversation(String username) {
        Conversation conversation = conversations.get(username);
        if (conversation == null) {
            conversation = new Conversation(username);
            conversations.put(username, conversation);
        }
        return conversation;
    }

    public void sendMessage(Message message) {
        message.setFrom(client.getCurrentUserName());
        // Marked SUCCESS and reported to listeners on the sending thread before returning; the
        // real SDK sends in the background and reports progress.
        message.setStatus(Message.Status.SUCCESS);
        getConversation(message.getTo()).addMessage(message);
        for (MessageListener listener : listeners) {
            listener.onMessageSent();
        }
    }

    public void reSendMessage(Message message) {
        message.setStatus(Message.Status.SUCCESS);
        for (MessageListener listener : listeners) {
            listener.onMessageStatusUpdate();
        }
    }

    public interface MessageListener {
        void onMessage(List<Message> messages);

        void onCmdMessage(List<Message> messages);

        void onMessageStatusUpdate();

        void onMessageSent();
    }
}
