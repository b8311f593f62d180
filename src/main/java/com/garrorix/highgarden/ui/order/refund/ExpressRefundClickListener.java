/*
 * Wraps an ExpressRefundActivity as a View.OnClickListener that sends every clicked view to
 * handleClick, so one activity method serves all views given this listener.
 */
package com.garrorix.highgarden.ui.order.refund;

import android.view.View;

final class ExpressRefundClickListener implements View.OnClickListener {

    private final ExpressRefundActivity activity;

    private ExpressRefundClickListener(ExpressRefundActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(ExpressRefundActivity activity) {
        return new ExpressRefundClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.handleClick(view);
    }
}
