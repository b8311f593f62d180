/*
 * Bind callback holding a RefundActivity; when EnjoyLinkBinder calls onBound it runs the static
 * RefundActivity.initialize on that activity, so setup happens at that point.
 */
package com.garrorix.highgarden.ui.order.refund;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;

final class RefundActivityCallback implements EnjoyLinkBinder.BindCallback {

    private final RefundActivity activity;

    private RefundActivityCallback(RefundActivity activity) {
        this.activity = activity;
    }

    public static EnjoyLinkBinder.BindCallback create(RefundActivity activity) {
        return new RefundActivityCallback(activity);
    }

    @Override
    public void onBound() {
        RefundActivity.initialize(activity);
    }
}
