/*
 * Renders an order card sent by the current user: avatar, optional description, a wide cover image
 * with rounded top corners, send time and a send-status indicator. ButterKnife binds the views
 * from row_sent_product_detail_picture. onSetUpView then reads an OrderInfo from the message
 * through MessageHelper and fills the card using one shared Glide builder. updateStatus maps the
 * message status onto the progress bar, percentage text and status icon. onUpdateView refreshes
 * the adapter, and a tap on the card has no effect.
 */
package com.garrorix.highgarden.ui.onlineservice_v2.widget.chatrow;

import android.content.Context;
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.Glide;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.UIProvider;
import com.hyphenate.helpdesk.easeui.adapter.MessageAdapter;
import com.hyphenate.helpdesk.easeui.widget.chatrow.ChatRow;
import com.hyphenate.helpdesk.model.MessageHelper;
import com.hyphenate.helpdesk.model.OrderInfo;
import com.garrorix.android.image.transform.CircleCropTransformation;
import com.garrorix.android.common.image.transform.RoundedCornersTransformation;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.ui.onlineservice_v2.util.ChatTimeFormatter;
import com.garrorix.highgarden.util.AppUtils;

import java.util.Date;

public class ChatRowOrder extends ChatRow {

    private final UserSession userSession;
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

    public ChatRowOrder(Context context, Message message, int position, BaseAdapter adapter, UserSession userSession) {
        super(context, message, position, adapter);
        this.userSession = userSession;
        imageRequest = Glide.with(context).fromString().centerCrop();
    }

    @Override
    protected void onInflatView() {
        ButterKnife.bind(this, inflater.inflate(R.layout.row_sent_product_detail_picture, this));
    }

    @Override
    protected void onFindViewById() {

    }

    @Override
    protected void onUpdateView() {
        // A MessageAdapter gets refresh(); any other adapter gets notifyDataSetChanged.
        if (adapter instanceof MessageAdapter) {
            ((MessageAdapter) adapter).refresh();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onSetUpView() {
        String avatarUrl = null;

        // A logged-out session or a missing user keeps avatarUrl null, which picks the default
        // icon below.
        if (userSession.isLoggedIn() && userSession.getUser() != null) {
            avatarUrl = userSession.getUser().getAvatarUrl();
        }
        if (!StringUtils.isEmpty(avatarUrl)) {
            int avatarSize = context.getResources().getDimensionPixelOffset(R.dimen.size_avatar);
            imageRequest.load(avatarUrl).override(avatarSize, avatarSize).placeholder(R.drawable.profile_avatar_icon).bitmapTransform(new CircleCropTransformation(context)).into(avatarView);
        } else {
            avatarView.setImageResource(R.drawable.profile_avatar_icon);
        }

        OrderInfo orderInfo = MessageHelper.getOrderInfo(message);
        // With no order info, the method stops after the avatar. The title, image, time and status
        // views keep whatever the layout or an earlier setup left, and updateStatus is not called.
        if (orderInfo == null) {
            return;
        }

        // A null or empty description hides the title instead of showing a blank line.
        if (!StringUtils.isEmpty(orderInfo.getDesc())) {
            shopDetailsTitle.setVisibility(VISIBLE);
            shopDetailsTitle.setText(orderInfo.getDesc());
        } else {
            shopDetailsTitle.setVisibility(GONE);
        }

        // Cover box is 188dp by 90dp with a 5dp corner radius; at 2 px per dp that is 376 by 180
        // px and a 10 px radius.
        int width = (int) AppUtils.dpToPx(activity.getResources(), 188.0F);
        int height = (int) AppUtils.dpToPx(activity.getResources(), 90.0F);
        int margin = (int) AppUtils.dpToPx(activity.getResources(), 5.0F);

        // Visibility is set before the load, whatever getImageUrl returns.
        ivSendPictureAdd.setVisibility(VISIBLE);
        // CenterCrop runs before the rounding transform, so the corners are cut on the cropped
        // bitmap. CornerType.TOP rounds only the upper two corners.
        imageRequest.load(orderInfo.getImageUrl()).placeholder(R.color.image_placeholder).override(width, height)
                .bitmapTransform(new CenterCrop(activity), new RoundedCornersTransformation(context, margin, 0, RoundedCornersTransformation.CornerType.TOP)).into(ivSendPictureAdd);

        // The name and price views are always hidden for order cards.
        tvSendName.setVisibility(GONE);
        tvSendPrice.setVisibility(GONE);
        tvTime.setText(
                ChatTimeFormatter.format(new Date(message.getMsgTime())));

        // Reached only when order info exists, since the early return above skips it.
        updateStatus();
    }

    private void updateStatus() {

        setMessageSendCallback();
        // SUCCESS hides every indicator, and FAIL or any unlisted status shows only the status
        // icon. INPROGRESS shows the percentage and, if UIProvider allows, the progress bar.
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
                if (UIProvider.getInstance().isShowProgress()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                if (percentage != null) {
                    percentage.setVisibility(View.VISIBLE);
                    try {
                        // A missing or non-Integer tag on percentageView throws during unboxing or
                        // the cast, and the catch blanks the text.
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

    }

}
