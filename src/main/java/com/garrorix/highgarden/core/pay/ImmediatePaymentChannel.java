/*
 * Payment channel whose pay reports success to the callback at once, without reading the charge.
 */
package com.garrorix.highgarden.core.pay;

import com.garrorix.highgarden.core.pay.model.PaymentCharge;

/**
 * 直接回调成功的支付方式
 */
public class ImmediatePaymentChannel extends BasePaymentChannel {

    @Override
    public void pay(Callback callback, PaymentCharge payment) {
        callback.onResult(PaymentResult.success());
    }
}
