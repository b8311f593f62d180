package com.garrorix.highgarden.ui.onlineservice_v2;

import android.view.View;

/**
 * Routes view clicks to ChatActivity.onViewClicked. Holds a strong reference to the activity.
 */
final class ChatClickListener implements View.OnClickListener {

    private final ChatActivity activity;

    private ChatClickListener(ChatActivity ca) {
        activity = ca;
    }

    public static View.OnClickListener create(ChatActivity activity) {
        return new ChatClickListener(activity);
    }

    @Override
    public void onClick(final View view) {
        this.activity.onViewClicked(view);
    }
}
