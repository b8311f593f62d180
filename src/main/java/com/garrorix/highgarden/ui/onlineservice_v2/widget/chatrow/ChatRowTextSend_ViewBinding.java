/*
 * Binds and clears the eight view fields of a ChatRowTextSend, in the same way as the receive
 * row's binding but also covering the acknowledgement and delivery labels, progress bar, status
 * icon and avatar.
 */
package com.garrorix.highgarden.ui.onlineservice_v2.widget.chatrow;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class ChatRowTextSend_ViewBinding implements Unbinder {

    private ChatRowTextSend target;

    public ChatRowTextSend_ViewBinding(ChatRowTextSend target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent from the source view or the view has another
        // type, so the layout must contain all eight ids.
        target.timestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timestamp'", TextView.class);
        target.tvAck = Utils.findRequiredViewAsType(source, R.id.tv_ack, "field 'tvAck'", TextView.class);
        target.tvDelivered = Utils.findRequiredViewAsType(source, R.id.tv_delivered, "field 'tvDelivered'", TextView.class);
        target.pbSending = Utils.findRequiredViewAsType(source, R.id.pb_sending, "field 'pbSending'", ProgressBar.class);
        target.msgStatus = Utils.findRequiredViewAsType(source, R.id.msg_status, "field 'msgStatus'", ImageView.class);
        target.tvChatcontent = Utils.findRequiredViewAsType(source, R.id.tv_chatcontent, "field 'tvChatcontent'", TextView.class);
        target.avatarView = Utils.findRequiredViewAsType(source, R.id.profile_avatarview, "field 'avatarView'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        ChatRowTextSend target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Dropping the target first makes the guard above throw IllegalStateException on any later
        // unbind call.
        this.target = null;

        // Nulling every field releases the views, so the row no longer references them after
        // unbinding.
        target.timestamp = null;
        target.tvAck = null;
        target.tvDelivered = null;
        target.pbSending = null;
        target.msgStatus = null;
        target.tvChatcontent = null;
        target.avatarView = null;
        target.tvTime = null;
    }
}
