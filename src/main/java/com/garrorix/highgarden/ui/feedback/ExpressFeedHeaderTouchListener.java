/*
 * Touch listener that forwards every touch on a header view to ExpressFeedHeaderHolder.handleTouch
 * for its holder. The boolean that method returns decides whether the event is consumed.
 */
package com.garrorix.highgarden.ui.feedback;

import android.view.MotionEvent;
import android.view.View;

final class ExpressFeedHeaderTouchListener implements View.OnTouchListener {
    private final ExpressFeedAdapter.ExpressFeedHeaderHolder holder;

    private ExpressFeedHeaderTouchListener(ExpressFeedAdapter.ExpressFeedHeaderHolder holder) {
        this.holder = holder;
    }

    public static View.OnTouchListener create(ExpressFeedAdapter.ExpressFeedHeaderHolder holder) {
        return new ExpressFeedHeaderTouchListener(holder);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return ExpressFeedAdapter.ExpressFeedHeaderHolder.handleTouch(holder, view, motionEvent);
    }
}
