/*
 * Turns touch events into calls to PaySuccessActivity's static onPopupTouch. The activity, window
 * manager and view captured by create are passed along with each touched view and MotionEvent.
 */
package com.garrorix.highgarden.ui.order.payment.result;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

final class PaySuccessTouchListener implements View.OnTouchListener {
    private final PaySuccessActivity activity;
    private final WindowManager manager;
    private final View view;

    /**
     * Private, so instances come only from create.
     */
    private PaySuccessTouchListener(PaySuccessActivity activity, WindowManager manager, View view) {
        this.activity = activity;
        this.manager = manager;
        this.view = view;
    }

    /**
     * Factory method to create OnTouchListener object
     * @param activity  Activity
     * @param manager   WindowManager
     * @param view  View
     */
    public static View.OnTouchListener create (PaySuccessActivity activity, WindowManager manager, View view){
        return new PaySuccessTouchListener(activity, manager, view);
    }

    /**
     * Returns the handler's boolean unchanged. Under View.OnTouchListener's contract, true marks
     * the touch as consumed and stops further handling.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return PaySuccessActivity.onPopupTouch(activity, manager, view, v, event);
    }
}
