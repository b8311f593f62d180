/*
 * Runnable that calls showMessage on a HomeActivity with a message fixed at creation; every run()
 * repeats that same call.
 */
package com.garrorix.highgarden.ui;

final class HomeMessageRunnable implements Runnable {
    private final HomeActivity activity;
    private final String message;

    private HomeMessageRunnable(HomeActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    public static Runnable create(HomeActivity activity, String message) {
        return new HomeMessageRunnable(activity, message);
    }

    @Override
    public void run() {
        activity.showMessage(message);
    }
}
