/*
 * Injects the dependencies of a PaySuccessActivity through inject.
 */
package com.garrorix.highgarden.ui.order.payment.result;

/**
 * Component of the pay-success screen; it takes no screen module, so the app component hands it
 * out finished.
 */
public interface PaySuccessComponent {

    void inject(PaySuccessActivity activity);
}
