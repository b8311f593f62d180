/*
 * On any touch, makes the order form's phone field focusable and focused again, then schedules
 * OrderCreateScrollToViewRunnable with the touched view.
 */
package com.garrorix.highgarden.ui.purchase;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

class OrderCreatePhoneTouchListener implements View.OnTouchListener {
    final OrderCreateActivity activity;
    
    OrderCreatePhoneTouchListener(OrderCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Focusability is restored in both modes before requestFocus, since a view that cannot
        // take focus ignores the request.
        activity.phoneEdit.setFocusable(true);
        activity.phoneEdit.setFocusableInTouchMode(true);
        activity.phoneEdit.requestFocus();
        // The Handler binds to the calling thread's looper, which for touch events is the UI
        // thread.
        Handler handler = new Handler();
        // The scroll runs 300 ms after phoneEdit takes focus. Returning false leaves the touch to
        // the view's own handling.
        handler.postDelayed(new OrderCreateScrollToViewRunnable(this, view), 300L);
        return false;
    }
}
