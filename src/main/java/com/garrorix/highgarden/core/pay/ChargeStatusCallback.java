/*
 * Adapts an RxJava Action1 to PaymentApiActivity: each emitted value is cast to
 * ChargeResponse.ChargeStatus and passed to the activity's onChargeStatus.
 */
package com.garrorix.highgarden.core.pay;

import com.garrorix.highgarden.core.pay.model.ChargeResponse;

final class ChargeStatusCallback implements rx.functions.Action1 {

    private final PaymentApiActivity activity;

    private ChargeStatusCallback(PaymentApiActivity paymentApiActivity) {
        activity = paymentApiActivity;
    }

    public static rx.functions.Action1 create(PaymentApiActivity paymentApiActivity) {
        return new ChargeStatusCallback(paymentApiActivity);
    }

    @Override
    public void call(Object status) {
        // A value of any other type fails this cast with a ClassCastException.
        activity.onChargeStatus((ChargeResponse.ChargeStatus) status);
    }
}
