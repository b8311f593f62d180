// Stand-in for the Easemob customer-service (Kefu) easeui module, which no registry serves: the base of a message's row view; the
// subclass inflates its layout when made and fills it in onSetUpView.
package com.hyphenate.helpdesk.easeui.widget.chatrow;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.widget.MessageList;

public abstract class ChatRow extends LinearLayout {

    protected final Context context;
    protected final Activity activity;
    protected final LayoutInflater inflater;
    protected final BaseAdapter adapter;
    protected Message message;
    protected int position;
    /** Holds the upload percentage as its tag while a message is being sent; never here. */
    protected View percentageView;
    protected MessageList.MessageListItemClickListener itemClickListener;

    public ChatRow(Context context, Message message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.activity = (Activity) context;
        this.inflater = LayoutInflater.from(context);
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        onInflatView();
        onFindViewById();
    }

    public void setUpView(Message message, int position, MessageList.MessageListItemClickListener itemClickListener) {
        this.message = message;
        this.position = position;
        this.itemClickListener = itemClickListener;
        onSetUpView();
    }

    /** Messages are sent at once here, so there is no progress to follow. */
    protected void setMessageSendCallback() {
    }

    protected abstract void onInflatView();

    protected abstract void onFindViewById();

    /**
     * Nothing calls this here, since no send status change is reported; the real row calls it as
     * send progress arrives.
     */
    protected abstract void onUpdateView();

    protected abstract void onSetUpView();

    protected abstract void onBubbleClick();
}
