// Stand-in for the Easemob customer-service (Kefu) easeui module, which no registry serves: lists a conversation's messages through the
// row provider's views.
package com.hyphenate.helpdesk.easeui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Conversation;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.provider.CustomChatRowProvider;
import com.hyphenate.helpdesk.easeui.widget.MessageList;
import com.hyphenate.helpdesk.easeui.widget.chatrow.ChatRow;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends BaseAdapter {

    private final Conversation conversation;
    private final ListView listView;
    private final CustomChatRowProvider rowProvider;
    private List<Message> messages = new ArrayList<>();
    private MessageList.MessageListItemClickListener itemClickListener;

    public MessageAdapter(Context context, String username, ListView listView, CustomChatRowProvider rowProvider) {
        this.conversation = ChatClient.getInstance().chatManager().getConversation(username);
        this.listView = listView;
        this.rowProvider = rowProvider;
    }

    public void setItemClickListener(MessageList.MessageListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void refresh() {
        messages = conversation.getAllMessages();
        notifyDataSetChanged();
    }

    public void refreshSelectLast() {
        refresh();
        if (!messages.isEmpty()) {
            listView.setSelection(messages.size() - 1);
        }
    }

    public void refreshSeekTo(int position) {
        refresh();
        listView.setSelection(position);
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Message getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return Math.max(1, rowProvider.getCustomChatRowTypeCount());
    }

    @Override
    public int getItemViewType(int position) {
        int type = rowProvider.getCustomChatRowType(getItem(position));
        return type >= 0 ? type : IGNORE_ITEM_VIEW_TYPE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Message message = getItem(position);
        ChatRow row;
        if (convertView instanceof ChatRow && getItemViewType(position) != IGNORE_ITEM_VIEW_TYPE) {
            row = (ChatRow) convertView;
        } else {
            // Every row comes from the custom provider here, with no built-in text or image row to
            // fall back on as in the real module.
            row = rowProvider.getCustomChatRow(message, position, this);
        }
        row.setUpView(message, position, itemClickListener);
        return row;
    }
}
