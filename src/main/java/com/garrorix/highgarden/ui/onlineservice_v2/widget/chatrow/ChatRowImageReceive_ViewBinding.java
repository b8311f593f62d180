/*
 * Wires the nine view fields of ChatRowImageReceive to views found under the inflated row, and
 * clears them again on unbind. An instance is built by the row's ButterKnife.bind call, and unbind
 * may run only once.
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

public class ChatRowImageReceive_ViewBinding implements Unbinder {
    private ChatRowImageReceive target;

    /**
     * Each lookup throws with a message naming the quoted field if source lacks the id or the view
     * there has another type. The layout must therefore hold all nine ids with matching view
     * types.
     */
    public ChatRowImageReceive_ViewBinding(ChatRowImageReceive target, View source) {
        this .target = target;

        target.timestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timestamp'", TextView.class);
        target.ivUserhead = Utils.findRequiredViewAsType(source, R.id.iv_userhead, "field 'ivUserhead'", ImageView.class);
        target.ivSendPictureAdd = Utils.findRequiredViewAsType(source, R.id.iv_sendPicture_add, "field 'ivSendPictureAdd'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.percentage = Utils.findRequiredViewAsType(source, R.id.percentage, "field 'percentage'", TextView.class);
        target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
        target.rowRecvPic = Utils.findRequiredViewAsType(source, R.id.row_recv_pic, "field 'rowRecvPic'", RelativeLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ivLayout = Utils.findRequiredViewAsType(source, R.id.iv_layout, "field 'ivLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ChatRowImageReceive target = this .target;
        // Clearing target first makes a second unbind throw instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this .target = null;

        // Nulling the fields drops the row's references to its views once the binding is released.
        target.timestamp = null;
        target.ivUserhead = null;
        target.ivSendPictureAdd = null;
        target.progressBar = null;
        target.percentage = null;
        target.llLoading = null;
        target.rowRecvPic = null;
        target.tvTime = null;
        target.ivLayout = null;
    }
}
