/*
 * Runnable wrapper around ChatActivity.showPicSourceDialog, built only through create because the
 * constructor is private. The dialog call runs on whatever thread executes the runnable.
 */
package com.garrorix.highgarden.ui.onlineservice_v2;

/**
 * When run, opens the activity's picture-source dialog. Holds the activity strongly.
 */
final class ChatPicSourceRunnable implements Runnable {

    private final ChatActivity activity;

    private ChatPicSourceRunnable(ChatActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(ChatActivity activity) {
        return new ChatPicSourceRunnable(activity);
    }

    @Override
    public void run() {
        this.activity.showPicSourceDialog();
    }
}
