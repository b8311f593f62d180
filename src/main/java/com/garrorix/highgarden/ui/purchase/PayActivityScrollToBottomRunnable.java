/*
 * Scroll step queued by PayActivityScrollToBottomListener. It reaches the scroll view through that
 * listener and jumps to the bottom of the content.
 */
package com.garrorix.highgarden.ui.purchase;

import android.view.View;

/**
 * Posted, so the scroll runs after the current layout pass finishes.
 */
class PayActivityScrollToBottomRunnable implements Runnable {
    final PayActivityScrollToBottomListener outer;

    PayActivityScrollToBottomRunnable(PayActivityScrollToBottomListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.scrollView.fullScroll(View.FOCUS_DOWN);
    }
}
