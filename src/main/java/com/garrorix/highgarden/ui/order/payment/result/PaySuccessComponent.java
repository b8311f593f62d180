package com.garrorix.highgarden.ui.order.payment.result;

/**
 * Subcomponent of the pay-success screen (named by UiComponentBuilders and PaySuccessActivity).
 */
public interface PaySuccessComponent {

    void inject(PaySuccessActivity activity);
}
