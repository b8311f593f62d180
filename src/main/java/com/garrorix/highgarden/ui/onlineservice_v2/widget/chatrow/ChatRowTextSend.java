/*
 * Renders one outgoing text message as a chat row with the user's avatar, the message text with
 * SmileUtils spans, its send time and its delivery state. The constructor keeps the UserSession
 * and builds one Glide request per row. onSetUpView uses both to pick an avatar, fills the text
 * and time, then calls updateStatus, which switches the progress bar and status icon by the
 * message's status. onUpdateView refreshes the whole list adapter rather than this row alone.
 */
package com.garrorix.highgarden.ui.onlineservice_v2.widget.chatrow;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.UIProvider;
import com.hyphenate.helpdesk.easeui.adapter.MessageAdapter;
import com.hyphenate.helpdesk.easeui.util.SmileUtils;
import com.hyphenate.helpdesk.easeui.widget.chatrow.ChatRow;
import com.garrorix.android.image.transform.CircleCropTransformation;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.ui.onlineservice_v2.util.ChatTimeFormatter;

import java.util.Date;

public class ChatRowTextSend extends ChatRow {

    @BindView(R.id.timestamp)
    TextView timestamp;
    @BindView(R.id.tv_ack)
    TextView tvAck;
    @BindView(R.id.tv_delivered)
    TextView tvDelivered;
    @BindView(R.id.pb_sending)
    ProgressBar pbSending;
    @BindView(R.id.msg_status)
    ImageView msgStatus;
    @BindView(R.id.tv_chatcontent)
    TextView tvChatcontent;
    @BindView(R.id.profile_avatarview)
    ImageView avatarView;
    @BindView(R.id.tv_time)
    TextView tvTime;
    private final DrawableRequestBuilder<String> avatarRequest;
    private final UserSession userSession;

    public ChatRowTextSend(Context context, Message message, int position, BaseAdapter adapter, UserSession userSession) {
        super(context, message, position, adapter);
        this.userSession = userSession;
        // Base request with center crop and the default avatar as placeholder while a URL loads;
        // onSetUpView adds the URL, size and circle crop to it.
        this.avatarRequest = Glide.with(context).fromString()
                .centerCrop()
                .placeholder(R.drawable.profile_avatar_icon);
    }

    @Override
    protected void onInflatView() {
        ButterKnife.bind(this, inflater.inflate(R.layout.row_sent_message, this));
    }

    @Override
    protected void onFindViewById() {

    }

    @Override
    protected void onUpdateView() {
        // A MessageAdapter gets its own refresh; any other adapter falls back to the plain
        // BaseAdapter notification, so either kind of list rebinds its rows.
        if (adapter instanceof MessageAdapter) {
            ((MessageAdapter) adapter).refresh();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onSetUpView() {
        // Only a logged-in session supplies a URL; otherwise avatarUrl stays null.
        String avatarUrl = null;
        if (userSession.isLoggedIn()) {
            avatarUrl = userSession.getUser().getAvatarUrl();
        }

        if (!StringUtils.isEmpty(avatarUrl)) {
            // One size, truncated to whole pixels, is used for both width and height, so the
            // circle crop works on a square bitmap.
            int avatarSize = context.getResources().getDimensionPixelOffset(R.dimen.size_avatar);
            avatarRequest.load(avatarUrl)
                    .override(avatarSize, avatarSize)
                    .bitmapTransform(new com.bumptech.glide.load.Transformation[]{new CircleCropTransformation(context)})
                    .into(avatarView);
        } else {
            // Without a URL the placeholder drawable is set directly, without going through Glide.
            avatarView.setImageResource(R.drawable.profile_avatar_icon);
        }

        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        Spannable span = SmileUtils.getSmiledText(context, txtBody.getMessage());
        // 设置内容
        tvChatcontent.setText(span, TextView.BufferType.SPANNABLE);

        // 设置时间
        tvTime.setText(ChatTimeFormatter.format(new Date(message.getMsgTime())));

        // 设置是否正在发送、是否发送成功
        updateStatus();
    }

    @Override
    protected void onBubbleClick() {

    }

    /**
     * Shows the send state only for messages in the SEND direction; received messages leave the
     * progress bar and icon as the layout set them. CREATE and FAIL show the status icon, SUCCESS
     * hides both views, and INPROGRESS hides the icon and shows the bar only when
     * UIProvider.isShowProgress is true.
     */
    protected void updateStatus() {
        boolean showSenderType = UIProvider.getInstance().isShowProgress();
        if (message.direct() == Message.Direct.SEND) {
            setMessageSendCallback();
            switch (message.getStatus()) {
                case CREATE:
                    pbSending.setVisibility(View.GONE);
                    msgStatus.setVisibility(View.VISIBLE);
                    break;
                case SUCCESS:
                    pbSending.setVisibility(View.GONE);
                    msgStatus.setVisibility(View.GONE);
                    break;
                case FAIL:
                    pbSending.setVisibility(View.GONE);
                    msgStatus.setVisibility(View.VISIBLE);
                    break;
                case INPROGRESS:
                    // With the flag off, the bar's visibility is left untouched and keeps whatever
                    // state it had before.
                    if (showSenderType) {
                        pbSending.setVisibility(View.VISIBLE);
                    }
                    msgStatus.setVisibility(View.GONE);
                    break;
            }

        }
    }
}
