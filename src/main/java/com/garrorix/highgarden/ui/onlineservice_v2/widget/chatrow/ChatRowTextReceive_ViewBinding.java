/*
 * Binds and clears the four view fields of a ChatRowTextReceive: the constructor looks each one up
 * in the source view by id, and unbind nulls them so the row no longer holds the views.
 */
package com.garrorix.highgarden.ui.onlineservice_v2.widget.chatrow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrorix.highgarden.R;

public class ChatRowTextReceive_ViewBinding implements Unbinder {

    private ChatRowTextReceive target;

    public ChatRowTextReceive_ViewBinding(ChatRowTextReceive target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the source view or the view has
        // another type, naming the field in its message.
        target.timestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timestamp'", TextView.class);
        target.ivUserhead = Utils.findRequiredViewAsType(source, R.id.iv_userhead, "field 'ivUserhead'", ImageView.class);
        target.tvChatcontent = Utils.findRequiredViewAsType(source, R.id.tv_chatcontent, "field 'tvChatcontent'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        ChatRowTextReceive target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields, so a second unbind hits the guard above.
        this.target = null;

        target.timestamp = null;
        target.ivUserhead = null;
        target.tvChatcontent = null;
        target.tvTime = null;
    }
}
