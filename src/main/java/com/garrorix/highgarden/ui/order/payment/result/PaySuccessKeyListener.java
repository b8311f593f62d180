/*
 * Turns key events into calls to PaySuccessActivity's static onPopupKey. The activity, window
 * manager and view captured by create are passed along with each event's view, key code and
 * KeyEvent.
 */
package com.garrorix.highgarden.ui.order.payment.result;

import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

final class PaySuccessKeyListener implements View.OnKeyListener {

    private final PaySuccessActivity activity;
    private final WindowManager manager;
    private final View view;

    /**
     * Private, so instances come only from create.
     */
    private PaySuccessKeyListener(PaySuccessActivity activity, WindowManager manager, View view) {
        this.activity = activity;
        this.manager = manager;
        this.view = view;
    }

    /**
     * Factory method to create OnKeyListener object
     * @param activity  Activity
     * @param manager   WindowManager
     * @param view  View
     */
    public static View.OnKeyListener create(PaySuccessActivity activity, WindowManager manager, View view) {
        return new PaySuccessKeyListener(activity, manager, view);
    }

    /**
     * Returns the handler's boolean unchanged. Under View.OnKeyListener's contract, true marks the
     * event as consumed and stops further key dispatch.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return PaySuccessActivity.onPopupKey(activity, manager, view, v, keyCode, event);
    }
}
