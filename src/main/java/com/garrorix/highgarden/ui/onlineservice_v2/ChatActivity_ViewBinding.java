/*
 * Wires ChatActivity to its inflated layout by finding the four required views, assigning them to
 * the activity's fields and routing clicks on the picture and send buttons to onViewClicked.
 * unbind reverses all of this. It nulls the fields and removes the click listeners, and a second
 * call fails because the target has already been cleared.
 */
package com.garrorix.highgarden.ui.onlineservice_v2;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.helpdesk.easeui.widget.MessageList;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.ui.widget.EnjoyProgressbar;

public class ChatActivity_ViewBinding implements Unbinder {
    private ChatActivity target;

    /**
     * Button views are kept so unbind can detach their click listeners.
     */
    private View buttonPic;
    private View buttonSend;

    public ChatActivity_ViewBinding(ChatActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the view is missing from the layout.
        target.editMessage = Utils.findRequiredViewAsType(source, R.id.edit_message, "field 'editMessage'", EditText.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.loadingBar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'loadingBar'", EnjoyProgressbar.class);
        target.messageList = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'messageList'", MessageList.class);

        View view;
        buttonPic = view = Utils.findRequiredView(source, R.id.button_pic, "method 'onViewClicked'");
        // Both buttons share a debouncing listener, so rapid repeat taps do not send twice or open
        // two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        buttonSend = view = Utils.findRequiredView(source, R.id.button_send, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        ChatActivity target = this.target;
        // A null target means unbind has already run, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.editMessage = null;
        target.toolbar = null;
        target.loadingBar = null;
        target.messageList = null;

        // Removing the listeners drops the references that would otherwise keep the activity
        // reachable from its views.
        buttonPic.setOnClickListener(null);
        buttonPic = null;
        buttonSend.setOnClickListener(null);
        buttonSend = null;
    }
}
