// Stand-in for the Easemob customer-service (Kefu) easeui module, which no registry serves: a pull-to-refresh list of a conversation's
// messages.
package com.hyphenate.helpdesk.easeui.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.adapter.MessageAdapter;
import com.hyphenate.helpdesk.easeui.provider.CustomChatRowProvider;

public class MessageList extends RelativeLayout {

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final ListView listView;
    private MessageAdapter adapter;

    public MessageList(Context context) {
        this(context, null);
    }

    public MessageList(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        listView = new ListView(context);
        swipeRefreshLayout.addView(listView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void init(String toChatUsername, CustomChatRowProvider rowProvider) {
        adapter = new MessageAdapter(getContext(), toChatUsername, listView, rowProvider);
        listView.setAdapter(adapter);
        adapter.refreshSelectLast();
    }

    public void setItemClickListener(MessageListItemClickListener listener) {
        adapter.setItemClickListener(listener);
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public ListView getListView() {
        return listView;
    }

    public Message getItem(int position) {
        return adapter.getItem(position);
    }

    public void refresh() {
        adapter.refresh();
    }

    public void refreshSelectLast() {
        adapter.refreshSelectLast();
    }

    public void refreshSeekTo(int position) {
        adapter.refreshSeekTo(position);
    }

    public interface MessageListItemClickListener {
        void onUserAvatarClick(String username);

        void onResendClick(Message message);

        void onBubbleLongClick(Message message);

        boolean onBubbleClick(Message message);
    }
}
