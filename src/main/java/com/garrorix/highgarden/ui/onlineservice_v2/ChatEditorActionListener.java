/*
 * Passes keyboard editor actions from a TextView to ChatActivity.onEditorAction and returns its
 * result unchanged; true tells the TextView the action was consumed, and false lets default
 * handling run.
 */
package com.garrorix.highgarden.ui.onlineservice_v2;

import android.view.KeyEvent;
import android.widget.TextView;

final class ChatEditorActionListener implements TextView.OnEditorActionListener {

    private final ChatActivity activity;

    private ChatEditorActionListener(ChatActivity chatActivity) {
        activity = chatActivity;
    }

    public static TextView.OnEditorActionListener create(final ChatActivity activity) {
        return new ChatEditorActionListener(activity);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return this.activity.onEditorAction(v, actionId, event);
    }
}
