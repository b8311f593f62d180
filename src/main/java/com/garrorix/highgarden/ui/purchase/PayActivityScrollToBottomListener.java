/*
 * Keeps the pay screen scrolled to its end as its layout changes. On each global layout pass it
 * posts PayActivityScrollToBottomRunnable to the scroll view, and that runnable reads the scroll
 * view back through this listener.
 */
package com.garrorix.highgarden.ui.purchase;

import android.view.ViewTreeObserver;
import android.widget.ScrollView;

/**
 * Not removed after it fires, so every later layout pass scrolls to the bottom again.
 */
class PayActivityScrollToBottomListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final PayActivity activity;
    final ScrollView scrollView;

    PayActivityScrollToBottomListener(PayActivity activity, ScrollView scrollView) {
        this.activity = activity;
        this.scrollView = scrollView;
    }

    @Override
    public void onGlobalLayout() {
        scrollView.post(new PayActivityScrollToBottomRunnable(this));
    }
}
