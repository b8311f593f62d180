/*
 * Renders one incoming text message as a chat row. onInflatView attaches the received-message
 * layout and binds its views with ButterKnife, then onSetUpView fills them with a fixed avatar,
 * the message text with SmileUtils spans, and the formatted send time. onSetUpView reads the bound
 * fields, so it relies on the bind in onInflatView having run first.
 */
package com.garrorix.highgarden.ui.onlineservice_v2.widget.chatrow;

import android.content.Context;
import android.text.Spannable;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.util.SmileUtils;
import com.hyphenate.helpdesk.easeui.widget.chatrow.ChatRow;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.onlineservice_v2.util.ChatTimeFormatter;

import java.util.Date;

public class ChatRowTextReceive extends ChatRow {

    @BindView(R.id.timestamp)
    TextView timestamp;
    @BindView(R.id.iv_userhead)
    ImageView ivUserhead;
    @BindView(R.id.tv_chatcontent)
    TextView tvChatcontent;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public ChatRowTextReceive(Context context, Message message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
        // Passing this as root attaches the layout to the row and returns the row itself, so
        // ButterKnife binds the fields against the row.
        ButterKnife.bind(this, inflater.inflate(R.layout.row_received_message, this));
    }

    @Override
    protected void onFindViewById() {

    }

    @Override
    protected void onUpdateView() {

    }

    @Override
    protected void onSetUpView() {
        ivUserhead.setImageResource(R.drawable.chat_enjoy_logo);
        // The cast throws ClassCastException if the message body is not a text body.
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        Spannable span = SmileUtils.getSmiledText(context, txtBody.getMessage());
        // 设置内容
        tvChatcontent.setText(span, TextView.BufferType.SPANNABLE);
        // 设置时间
        tvTime.setText(ChatTimeFormatter.format(new Date(message.getMsgTime())));
    }

    @Override
    protected void onBubbleClick() {

    }
}
