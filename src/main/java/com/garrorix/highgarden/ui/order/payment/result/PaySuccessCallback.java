/*
 * Adapts EnjoyLinkBinder's bind callback to PaySuccessActivity: when the link query has been
 * bound, onBound starts the activity's content setup through initContent.
 */
package com.garrorix.highgarden.ui.order.payment.result;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkBinder;

final class PaySuccessCallback implements EnjoyLinkBinder.BindCallback {

    private final PaySuccessActivity activity;

    private PaySuccessCallback(PaySuccessActivity activity) {
        this.activity = activity;
    }

    public static EnjoyLinkBinder.BindCallback create(PaySuccessActivity activity) {
        return new PaySuccessCallback(activity);
    }

    @Override
    public void onBound() {
        activity.initContent();
    }

}
