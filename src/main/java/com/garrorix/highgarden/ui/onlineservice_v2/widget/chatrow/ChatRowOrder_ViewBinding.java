/*
 * Binds the fourteen view fields of ChatRowOrder to views inside the inflated order layout and
 * clears them on unbind. It covers the same ids as the sent-image binding, in another order. Each
 * lookup is independent, so the order does not change the result.
 */
package com.garrorix.highgarden.ui.onlineservice_v2.widget.chatrow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class ChatRowOrder_ViewBinding implements Unbinder {
    private ChatRowOrder target;

    /**
     * Each required lookup throws, naming the field, when row_sent_product_detail_picture lacks
     * the id or holds a different view type there. All fourteen ids must exist in that layout.
     */
    public ChatRowOrder_ViewBinding(ChatRowOrder target, View source) {
        this .target = target;

        target.timestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timestamp'", TextView.class);
        target.msgStatus = Utils.findRequiredViewAsType(source, R.id.msg_status, "field 'msgStatus'", ImageView.class);
        target.tvAck = Utils.findRequiredViewAsType(source, R.id.tv_ack, "field 'tvAck'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvDelivered = Utils.findRequiredViewAsType(source, R.id.tv_delivered, "field 'tvDelivered'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.percentage = Utils.findRequiredViewAsType(source, R.id.percentage, "field 'percentage'", TextView.class);
        target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
        target.ivSendPictureAdd = Utils.findRequiredViewAsType(source, R.id.iv_sendPicture_add, "field 'ivSendPictureAdd'", ImageView.class);
        target.shopDetailsTitle = Utils.findRequiredViewAsType(source, R.id.shop_details_title, "field 'shopDetailsTitle'", TextView.class);
        target.tvSendName = Utils.findRequiredViewAsType(source, R.id.tv_send_name, "field 'tvSendName'", TextView.class);
        target.tvSendPrice = Utils.findRequiredViewAsType(source, R.id.tv_send_price, "field 'tvSendPrice'", TextView.class);
        target.rlPictureAdd = Utils.findRequiredViewAsType(source, R.id.rl_picture_add, "field 'rlPictureAdd'", RelativeLayout.class);
        // avatarView is looked up last, but like every other field here, a missing id fails the
        // whole constructor.
        target.avatarView = Utils.findRequiredViewAsType(source, R.id.profile_avatarview, "field 'avatarView'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChatRowOrder target = this .target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this .target = null;

        // Every field the constructor set is nulled here, releasing the row's references to its
        // views.
        target.timestamp = null;
        target.msgStatus = null;
        target.tvAck = null;
        target.tvTime = null;
        target.tvDelivered = null;
        target.progressBar = null;
        target.percentage = null;
        target.llLoading = null;
        target.ivSendPictureAdd = null;
        target.shopDetailsTitle = null;
        target.tvSendName = null;
        target.tvSendPrice = null;
        target.rlPictureAdd = null;
        target.avatarView = null;
    }
}
