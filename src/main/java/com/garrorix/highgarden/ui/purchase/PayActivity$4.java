package com.garrorix.highgarden.ui.purchase;

import android.view.ViewTreeObserver;
import android.widget.ScrollView;

/**
 * Not removed after it fires, so every later layout pass scrolls to the bottom again.
 */
class PayActivity$4 implements ViewTreeObserver.OnGlobalLayoutListener {
    final PayActivity activity;
    final ScrollView scrollView;

    PayActivity$4(PayActivity activity, ScrollView scrollView) {
        this.activity = activity;
        this.scrollView = scrollView;
    }

    @Override
    public void onGlobalLayout() {
        scrollView.post(new PayActivity$4$1(this));
    }
}
