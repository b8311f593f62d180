/*
 * Runs on the server's sign reply before PayActivitySignObserver sees it. For a valid order with a
 * positive fee, the channel that matches the chosen payment type does the payment, and its return
 * value becomes the observer's input. A valid order with no fee skips the channels entirely.
 */
package com.garrorix.highgarden.ui.purchase;

import com.garrorix.highgarden.lib.api.model.PaymentType;
import com.garrorix.highgarden.lib.api.model.SignResult;

import rx.functions.Func1;

/**
 * Maps the server's sign result to the payment step. A result that is not a valid pay order yields
 * null and nothing else.
 */
class PayActivitySignResultFunc implements Func1<SignResult, Object> {
    final PayActivity activity;

    PayActivitySignResultFunc(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call(SignResult signResult) {
        // Sent first, so the dialog closes and the button re-enables even when the order is
        // invalid or a channel throws.
        activity.handler.sendEmptyMessage(0);
        SignResult.Result resultVar = signResult.getResult();
        if (resultVar.isValidPayOrder()) {
            // Example: an actual fee of 0 skips the channels and goes to polling, while any fee
            // above 0 picks a channel.
            if (resultVar.getActualFee() > 0) {
                // The coupon is put on the order before the channel call, so it is set whichever
                // channel runs.
                activity.order.setGarrorixCoupon(activity.coupon);
                // Any payment type other than Alipay or WeChat goes to UnionPay.
                Object result = activity.paymentType == PaymentType.ALIPAY ? activity.payWithAlipay(resultVar) : activity.paymentType == PaymentType.WXPAY ? activity.payWithWxPay(resultVar) : activity.payWithUnionPay(resultVar);
                return result;
            }

            // An actual fee of zero or less needs no payment SDK, so polling starts straight away.
            activity.startPayResultPolling();
        }
        return null;
    }
}
