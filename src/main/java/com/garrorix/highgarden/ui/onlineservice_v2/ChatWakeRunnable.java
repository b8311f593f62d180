package com.garrorix.highgarden.ui.onlineservice_v2;

/**
 * When run, opens the activity's picture-source dialog. Holds the activity strongly.
 */
final class ChatWakeRunnable implements Runnable {

    private final ChatActivity activity;

    private ChatWakeRunnable(ChatActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(ChatActivity activity) {
        return new ChatWakeRunnable(activity);
    }

    @Override
    public void run() {
        this.activity.showPicSourceDialog();
    }
}
