/*
 * Declares the payment screen's two injection targets and a builder that takes a PaymentModule
 * before build.
 */
package com.garrorix.highgarden.ui.order.payment;

public interface PaymentComponent {

  void injectPaymentActivity(PaymentActivity activity);

  void injectPayChannelLayout(PayChannelLayout payChannelLayout);

  interface Builder {
    Builder paymentModule(PaymentModule module);
    PaymentComponent build();
  }
}
