/*
 * Renders one image message sent by the current user, with the user's avatar, a thumbnail from the
 * local file path and a send-status indicator. After ButterKnife binds the views from
 * row_sent_picture, onSetUpView loads the avatar and the thumbnail through one shared Glide
 * builder and writes the time. It then calls updateStatus, which maps the message's send status
 * onto the progress bar, percentage text and status icon. onUpdateView asks the adapter to redraw.
 * A tap on the thumbnail opens ShowBigImageActivity with a Uri, or with the message id and path.
 */
package com.garrorix.highgarden.ui.onlineservice_v2.widget.chatrow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.UIProvider;
import com.hyphenate.helpdesk.easeui.adapter.MessageAdapter;
import com.hyphenate.helpdesk.easeui.ui.ShowBigImageActivity;
import com.hyphenate.helpdesk.easeui.widget.chatrow.ChatRow;
import com.garrorix.android.image.transform.CircleCropTransformation;
import com.garrorix.android.common.image.transform.RoundedCornersTransformation;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.ui.onlineservice_v2.util.ChatTimeFormatter;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.util.AppUtils;

import java.io.File;
import java.util.Date;

public class ChatRowImageSend extends ChatRow {

    private final DrawableRequestBuilder<String> imageRequest;
    @BindView(R.id.timestamp)
    TextView timestamp;
    @BindView(R.id.profile_avatarview)
    ImageView avatarView;
    @BindView(R.id.shop_details_title)
    TextView shopDetailsTitle;
    @BindView(R.id.iv_sendPicture_add)
    ImageView ivSendPictureAdd;
    @BindView(R.id.tv_send_name)
    TextView tvSendName;
    @BindView(R.id.tv_send_price)
    TextView tvSendPrice;
    @BindView(R.id.rl_picture_add)
    RelativeLayout rlPictureAdd;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.percentage)
    TextView percentage;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.msg_status)
    ImageView msgStatus;
    @BindView(R.id.tv_ack)
    TextView tvAck;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_delivered)
    TextView tvDelivered;
    private EMImageMessageBody imageBody;
    /**
     * Source of the avatar URL; it is read each time onSetUpView runs, so a login change shows on
     * the next setup.
     */
    private final UserSession userSession;

    public ChatRowImageSend(Context context, Message message, int position, BaseAdapter adapter, UserSession userSession) {
        super(context, message, position, adapter);
        this.userSession = userSession;
        // No placeholder is set on the builder; each load below supplies its own.
        imageRequest = Glide.with(context).fromString().centerCrop();
    }

    @Override
    protected void onInflatView() {
        ButterKnife.bind(this, inflater.inflate(R.layout.row_sent_picture, this));
    }

    @Override
    protected void onFindViewById() {

    }

    @Override
    protected void onUpdateView() {
        // A MessageAdapter gets refreshSelectLast; any other BaseAdapter falls back to
        // notifyDataSetChanged.
        if (adapter instanceof MessageAdapter) {
            ((MessageAdapter) adapter).refreshSelectLast();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onSetUpView() {

        String avatarUrl = null;

        // Both checks guard getUser(): a logged-out session or a missing user leaves avatarUrl
        // null.
        if (userSession.isLoggedIn() && userSession.getUser() != null) {
            avatarUrl = userSession.getUser().getAvatarUrl();
        }
        // Null and empty URLs alike take the default icon branch instead of starting a load.
        if (!StringUtils.isEmpty(avatarUrl)) {
            // The avatar is requested at the square size_avatar dimension and cropped to a circle.
            int avatarSize = context.getResources().getDimensionPixelOffset(R.dimen.size_avatar);
            imageRequest.load(avatarUrl).override(avatarSize, avatarSize).placeholder(R.drawable.profile_avatar_icon).bitmapTransform(new CircleCropTransformation(context)).into(avatarView);
        } else {
            avatarView.setImageResource(R.drawable.profile_avatar_icon);
        }

        imageBody = (EMImageMessageBody) message.getBody();
        // The thumbnail comes from the local path, not a remote URL; with no local path nothing is
        // loaded into ivSendPictureAdd.
        String localUrl = imageBody.getLocalUrl();
        if (localUrl != null) {
            // Same 90dp, 4:3 sizing as received images; for example, 180 px wide gives 135 px
            // high.
            int size = (int) AppUtils.dpToPx(activity.getResources(), 90.0F);
            imageRequest.placeholder(PlaceholderDrawable.create(context)).load(localUrl).override(size, (int) (size * 0.75F))
                    .bitmapTransform(new RoundedCornersTransformation(context, 20, 0)).into(ivSendPictureAdd);
        }

        tvTime.setText(
                ChatTimeFormatter.format(new Date(message.getMsgTime())));
        ivSendPictureAdd.setOnClickListener(v -> onBubbleClick());

        // Runs last, so the status views reflect the message state once the content is in place.
        updateStatus();
    }

    protected void updateStatus() {
        setMessageSendCallback();
        // SUCCESS hides all three indicators and FAIL shows only the status icon. INPROGRESS shows
        // the percentage and possibly the progress bar. Any other status shows the status icon, as
        // FAIL does.
        switch (message.getStatus()) {
            case SUCCESS:
                progressBar.setVisibility(View.GONE);
                if (percentage != null) {
                    percentage.setVisibility(View.GONE);
                }
                msgStatus.setVisibility(View.GONE);
                break;

            case FAIL:
                progressBar.setVisibility(View.GONE);
                if (percentage != null) {
                    percentage.setVisibility(View.GONE);
                }
               msgStatus.setVisibility(View.VISIBLE);
                break;

            case INPROGRESS:
                // The progress bar is shown only when UIProvider enables it; otherwise its
                // visibility is left as it was.
                if (UIProvider.getInstance().isShowProgress()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                if (percentage != null) {
                    percentage.setVisibility(View.VISIBLE);
                    try {
                        // The percent comes from the tag of percentageView. A missing tag unboxes
                        // null and throws, and a non-Integer tag fails the cast; either way the
                        // catch blanks the text.
                        int percent = (Integer) percentageView.getTag();
                         percentage.setText(percent + "%");
                    } catch (Exception e) {
                        percentage.setText("");
                    }
                }
                msgStatus.setVisibility(View.GONE);
                break;

            default:
                progressBar.setVisibility(View.GONE);
                if (percentage != null) {
                    percentage.setVisibility(View.GONE);
                }
                msgStatus.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onBubbleClick() {
        Intent intent = new Intent(context, ShowBigImageActivity.class);
        // A null path or a file not yet on disk makes the else branch send the id and path instead
        // of a Uri.
        File file = imageBody.getLocalUrl() != null ? new File(imageBody.getLocalUrl()) : null;
        if (file != null && file.exists()) {
            Uri uri = Uri.fromFile(file);
            intent.putExtra("uri", uri);
        } else {
            // No local file yet: pass the message id and the target path instead
            intent.putExtra("messageId", message.getMsgId());
            intent.putExtra("localUrl", imageBody.getLocalUrl());
        }
        context.startActivity(intent);
    }

}
