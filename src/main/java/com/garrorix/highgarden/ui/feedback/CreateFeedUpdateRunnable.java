/*
 * When run, calls showPickDialog on the captured activity. Unlike the listeners, it calls an
 * instance method rather than a static handler.
 */
package com.garrorix.highgarden.ui.feedback;

final class CreateFeedUpdateRunnable implements Runnable {


    private final CreateFeedActivity activity;

    private CreateFeedUpdateRunnable(CreateFeedActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(CreateFeedActivity activity) {
        return new CreateFeedUpdateRunnable(activity);
    }

    @Override
    public void run() {
        activity.showPickDialog();
    }
}
