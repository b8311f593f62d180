/*
 * Forwards dialog button clicks to ChatActivity.onClick with the same dialog and which values, so
 * the activity decides what each button does; it keeps a strong reference to the activity.
 */
package com.garrorix.highgarden.ui.onlineservice_v2;

import android.content.DialogInterface;

final class ChatDialogClickListener implements DialogInterface.OnClickListener {

    private final ChatActivity activity;

    private ChatDialogClickListener(ChatActivity chatActivity) {
        activity = chatActivity;
    }

    public static DialogInterface.OnClickListener create(ChatActivity activity) {
        return new ChatDialogClickListener(activity);
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        this.activity.onClick(dialog, which);
    }
}
