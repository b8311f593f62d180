/*
 * Deferred scroll task for the order-create screen. It reaches the scroll view through the phone
 * touch listener's activity, and it holds the view whose bottom edge sets the scroll target.
 */
package com.garrorix.highgarden.ui.purchase;

import android.view.View;

class OrderCreateScrollToViewRunnable implements Runnable {
    final OrderCreatePhoneTouchListener outer;
    final View view;

    OrderCreateScrollToViewRunnable(OrderCreatePhoneTouchListener outer, View view) {
        this.outer = outer;
        this.view = view;
    }

    @Override
    public void run() {
        // Scrolls so the touched view's bottom plus 300 pixels is in view.
        outer.activity.scrollView.scrollTo(0, view.getBottom() + 300);
    }
}
