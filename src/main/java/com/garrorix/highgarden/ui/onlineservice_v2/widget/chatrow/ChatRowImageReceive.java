/*
 * Renders one received image message in the chat list. ButterKnife binds the views from
 * row_received_picture through ChatRowImageReceive_ViewBinding. onSetUpView then fills those views
 * from the message's EMImageMessageBody, loading the remote image through a Glide builder made
 * once in the constructor. A tap on the thumbnail opens ShowBigImageActivity with either a file
 * Uri or the message id and local path. onBubbleClick reads imageBody, so onSetUpView has to run
 * before the first tap.
 */
package com.garrorix.highgarden.ui.onlineservice_v2.widget.chatrow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.hyphenate.helpdesk.easeui.ui.ShowBigImageActivity;
import com.hyphenate.helpdesk.easeui.widget.chatrow.ChatRow;
import com.garrorix.android.common.image.transform.RoundedCornersTransformation;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.onlineservice_v2.util.ChatTimeFormatter;
import com.garrorix.highgarden.ui.widget.PlaceholderDrawable;
import com.garrorix.highgarden.util.AppUtils;

import java.io.File;
import java.util.Date;

public class ChatRowImageReceive extends ChatRow {

    /**
     * Glide builder created once with center crop and a placeholder; each load then adds its own
     * URL, size and transform.
     */
    private final DrawableRequestBuilder<String> imageRequest;
    @BindView(R.id.timestamp)
    TextView timestamp;
    @BindView(R.id.iv_userhead)
    ImageView ivUserhead;
    @BindView(R.id.iv_sendPicture_add)
    ImageView ivSendPictureAdd;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.percentage)
    TextView percentage;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.row_recv_pic)
    RelativeLayout rowRecvPic;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_layout)
    RelativeLayout ivLayout;
    private EMImageMessageBody imageBody;

    public ChatRowImageReceive(Context context, Message message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
        imageRequest = Glide.with(context).fromString().centerCrop().placeholder(PlaceholderDrawable.create(context));
    }

    @Override
    protected void onInflatView() {
        // The bound fields stay null until this call, so inflation must come before onSetUpView
        // touches them.
        ButterKnife.bind(this, inflater.inflate(R.layout.row_received_picture, this));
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

        // The cast assumes this row is built only for image bodies; any other body type throws
        // ClassCastException here.
        imageBody = (EMImageMessageBody) message.getBody();
        String remoteUrl = imageBody.getRemoteUrl();
        // With no remote URL, the loading widgets keep their layout visibility and no image is
        // requested.
        if (remoteUrl != null) {
            progressBar.setVisibility(GONE);
            percentage.setVisibility(GONE);

            // Thumbnail box is 90dp wide at 4:3; if dpToPx gives 180 px, the override is 180 by
            // (int)(180*0.75)=135.
            int size = (int) AppUtils.dpToPx(activity.getResources(), 90.0F);
            imageRequest.placeholder(PlaceholderDrawable.create(context)).load(remoteUrl).override(size, (int) (size * 0.75F))
                    .bitmapTransform(new RoundedCornersTransformation(context, 20, 0)).into(ivSendPictureAdd);
        }
        // getMsgTime goes straight into Date(long), so it is read as milliseconds since the epoch.
        tvTime.setText(
                ChatTimeFormatter.format(new Date(message.getMsgTime())));
        ivSendPictureAdd.setOnClickListener(v -> onBubbleClick());
    }

    @Override
    protected void onBubbleClick() {
        Intent intent = new Intent(context, ShowBigImageActivity.class);
        // A null local path gives no File and takes the else branch, the same as a path whose file
        // is not on disk.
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
