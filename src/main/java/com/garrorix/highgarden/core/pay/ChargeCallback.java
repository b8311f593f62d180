/*
 * Handles the charge the server returns: it stores the charge on the activity, then either hands
 * it to the chosen payment channel or, when nothing is owed, reports success at once.
 */
package com.garrorix.highgarden.core.pay;

import com.garrorix.highgarden.core.pay.model.PaymentCharge;

final class ChargeCallback implements rx.functions.Action1<PaymentCharge> {

    private final PaymentApiActivity activity;

    private ChargeCallback(PaymentApiActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1<PaymentCharge> of(PaymentApiActivity activity) {
        return new ChargeCallback(activity);
    }

    @Override
    public void call(PaymentCharge charge) {
        // Stored first because onResult later uses charge.getChargeId() to query the status.
        activity.charge = charge;

        //需支付金额大于 0 时调起第三方支付
        if (charge.amount > 0) {
            // The activity is passed as the callback, so the channel reports back through
            // activity.onResult. With an amount of 0, success goes straight to onResult, and since
            // charge is set, it still goes on to a server status query.
            activity.channel.pay(activity, charge);
        } else {
            //无需支付，直接视为支付成功
            activity.onResult(PaymentResult.success());
        }
    }
}
