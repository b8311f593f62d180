/*
 * Forwards a pull-to-refresh gesture from a SwipeRefreshLayout to ChatActivity.onRefresh; the
 * activity stays strongly held for as long as the layout keeps this listener.
 */
package com.garrorix.highgarden.ui.onlineservice_v2;

import android.support.v4.widget.SwipeRefreshLayout;

final class ChatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final ChatActivity activity;

    private ChatRefreshListener(ChatActivity chatActivity) {
        activity = chatActivity;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(ChatActivity activity) {
        return new ChatRefreshListener(activity);
    }

    @Override
    public void onRefresh() {
        this.activity.onRefresh();
    }
}
