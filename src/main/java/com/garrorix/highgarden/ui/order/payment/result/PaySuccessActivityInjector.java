package com.garrorix.highgarden.ui.order.payment.result;

/**
 * Component entry point that fills the fields of an already created PaySuccessActivity.
 */
public interface PaySuccessActivityInjector {
    /**
     * Injects the dependencies of the given activity.
     */
    void injectMembers(PaySuccessActivity activity);
}
