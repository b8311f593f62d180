/*
 * When run, calls showPickDialog on the captured ExpressFeedActivity; create returns a new
 * runnable per call.
 */
package com.garrorix.highgarden.ui.feedback;

final class ExpressFeedRefreshRunnable implements Runnable {


    private final ExpressFeedActivity activity;

    private ExpressFeedRefreshRunnable(ExpressFeedActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(ExpressFeedActivity activity) {
        return new ExpressFeedRefreshRunnable(activity);
    }

    @Override
    public void run() {
        activity.showPickDialog();
    }
}
