/*
 * Turns a click into a call to PaySuccessActivity's static onPopupShareClick. It carries the
 * activity, window manager and view captured when the listener was made, so the handler needs no
 * fields of its own.
 */
package com.garrorix.highgarden.ui.order.payment.result;

import android.view.View;
import android.view.WindowManager;

final class PaySuccessClickListener implements View.OnClickListener {
    private final PaySuccessActivity activity;
    private final WindowManager manager;
    private final View view;

    /**
     * Private, so instances come only from create.
     */
    private PaySuccessClickListener(PaySuccessActivity activity, WindowManager manager, View view) {
        this.activity = activity;
        this.manager = manager;
        this.view = view;
    }

    /**
     * Factory method to create OnClickListener object
     * @param activity Activity
     * @param manager  WindowManager
     * @param view  View
     */
    public static View.OnClickListener create(PaySuccessActivity activity, WindowManager manager, View view) {
        return new PaySuccessClickListener(activity, manager, view);
    }

    /**
     * Passes the captured view and the clicked view v separately, so the handler gets both.
     */
    @Override public void onClick(View v) {
        PaySuccessActivity.onPopupShareClick(activity, manager, view, v);
    }
}
