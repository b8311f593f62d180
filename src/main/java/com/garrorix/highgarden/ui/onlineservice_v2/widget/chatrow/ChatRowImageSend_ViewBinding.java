/*
 * Binds the fourteen view fields of ChatRowImageSend to the views inside the inflated row and
 * releases them on unbind. The row's ButterKnife.bind call builds the instance. unbind is allowed
 * once, and afterwards every bound field in the row is null.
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

public class ChatRowImageSend_ViewBinding implements Unbinder {
    private ChatRowImageSend target;

    /**
     * Every lookup is required: if the layout lacks an id or holds another view type there,
     * construction throws with a message naming the field. Layout edits must keep all fourteen ids
     * and types in step with these lines.
     */
    public ChatRowImageSend_ViewBinding(ChatRowImageSend target, View source) {
        this .target = target;

        target.timestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timestamp'", TextView.class);
        target.avatarView = Utils.findRequiredViewAsType(source, R.id.profile_avatarview, "field 'avatarView'", ImageView.class);
        // shopDetailsTitle, tvSendName and tvSendPrice are bound even though the row's setup never
        // writes them, so removing them from the layout would still break binding.
        target.shopDetailsTitle = Utils.findRequiredViewAsType(source, R.id.shop_details_title, "field 'shopDetailsTitle'", TextView.class);
        target.ivSendPictureAdd = Utils.findRequiredViewAsType(source, R.id.iv_sendPicture_add, "field 'ivSendPictureAdd'", ImageView.class);
        target.tvSendName = Utils.findRequiredViewAsType(source, R.id.tv_send_name, "field 'tvSendName'", TextView.class);
        target.tvSendPrice = Utils.findRequiredViewAsType(source, R.id.tv_send_price, "field 'tvSendPrice'", TextView.class);
        target.rlPictureAdd = Utils.findRequiredViewAsType(source, R.id.rl_picture_add, "field 'rlPictureAdd'", RelativeLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.percentage = Utils.findRequiredViewAsType(source, R.id.percentage, "field 'percentage'", TextView.class);
        target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
        target.msgStatus = Utils.findRequiredViewAsType(source, R.id.msg_status, "field 'msgStatus'", ImageView.class);
        target.tvAck = Utils.findRequiredViewAsType(source, R.id.tv_ack, "field 'tvAck'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvDelivered = Utils.findRequiredViewAsType(source, R.id.tv_delivered, "field 'tvDelivered'", TextView.class);
    }

    @Override
    public void unbind() {
        ChatRowImageSend target = this .target;
        // A cleared target marks the binding as used, so a repeated unbind throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this .target = null;

        // After this, any view access in the row would hit a null field.
        target.timestamp = null;
        target.avatarView = null;
        target.shopDetailsTitle = null;
        target.ivSendPictureAdd = null;
        target.tvSendName = null;
        target.tvSendPrice = null;
        target.rlPictureAdd = null;
        target.progressBar = null;
        target.percentage = null;
        target.llLoading = null;
        target.msgStatus = null;
        target.tvAck = null;
        target.tvTime = null;
        target.tvDelivered = null;
    }
}
