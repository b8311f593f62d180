/*
 * Wraps the Alipay app SDK as a payment channel: pay() stores the caller's callback and starts an
 * RxJava Single that runs the blocking SDK call on the io scheduler. The raw result status string
 * is turned into a PaymentResult by ResultMapper and delivered on the main thread to the stored
 * listener. The activity given to onCreate is kept for the SDK and for string lookup, so onCreate
 * must run before pay. onDestroy cancels the pending subscription so no result reaches a destroyed
 * screen.
 */
package com.garrorix.highgarden.core.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.garrorix.android.common.util.Preconditions;
import com.garrorix.android.common.util.StringUtils;
import com.garrorix.android.network.rx.RxUtils;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.pay.model.PaymentCharge;
import com.garrorix.highgarden.data.api.model.alipay.AlipayResult;

import java.util.Map;

/**
 * 第三方支付 Alipay
 */
class AlipayChannel extends BasePaymentChannel {

    /**
     * Set in onCreate; pay(String) fails its precondition if this is still null.
     */
    private Activity activity;
    /**
     * Holds the callback from the most recent pay call; resultAction reads it when the result
     * arrives.
     */
    private Callback listener;
    /**
     * Kept only so onDestroy can unsubscribe an SDK call that is still running.
     */
    private rx.Subscription subscription;

    private final rx.functions.Action1<PaymentResult> resultAction = new rx.functions.Action1<PaymentResult>() {
        @Override
        public void call(PaymentResult paymentResult) {
            Preconditions.checkNotNull(listener);
            listener.onResult(paymentResult);
        }
    };

    /**
     * Errors are only logged here, so the listener is never called when the SDK call or the
     * mapping throws.
     */
    private final rx.functions.Action1<Throwable> errorAction = new rx.functions.Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            timber.log.Timber.e(throwable, "UnExpected");
        }
    };

    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {
        super.onCreate(activity, savedInstanceState);
        this.activity = activity;
    }

    //唤起支付宝支付
    @Override
    public void pay(Callback listener, PaymentCharge charge) {
        // The listener must be stored before the request starts, because resultAction reads it
        // when the result comes back.
        this.listener = listener;
        pay(charge.getCredential().getOrderInfo());
    }

    private void pay(String orderInfo) {
        Preconditions.checkNotNull(activity);
        // payV2 blocks until the user leaves the Alipay screen, so it runs on io, and the result
        // is switched back to the main thread before it reaches the listener.
        subscription = rx.Single.create(new AlipayPayCall(activity, orderInfo))
                .map(new ResultMapper(activity))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(resultAction, errorAction);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels delivery if the screen goes away mid-payment, so resultAction never calls into a
        // finished activity.
        RxUtils.unsubscribe(subscription);
    }

    private static class AlipayPayCall implements rx.Single.OnSubscribe<String> {

        private final Activity activity;
        private final String orderInfo;

        private AlipayPayCall(Activity activity, String orderInfo) {
            this.activity = activity;
            this.orderInfo = orderInfo;
        }

        @Override
        public void call(rx.SingleSubscriber<? super String> subscriber) {
            payAndNotify(subscriber);
        }

        /**
         * Any exception from building the PayTask or calling payV2 goes to onError instead of
         * escaping the Single.
         */
        public void payAndNotify(rx.SingleSubscriber<? super String> subscriber) {
            try {
                // 在订阅线程调用 payV2
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                // A null status becomes "" so the mapper always gets a string; "" then falls
                // through to the generic failure branch.
                subscriber.onSuccess(StringUtils.nullToEmpty(new AlipayResult(result).getResultStatus()));
            } catch (Exception e) {
                subscriber.onError(e);
            }
        }
    }

    private static class ResultMapper implements rx.functions.Func1<String, PaymentResult> {

        private final Context context;

        ResultMapper(Context context) {
            this.context = context;
        }

        @Override
        public PaymentResult call(String status) {
            return mapResultStatus(status);
        }

        public PaymentResult mapResultStatus(String resultStatus) {
            PaymentResult result;
            // Only "9000" counts as success and "6001" gets the localized cancel text. Any other
            // value, for example "4000" or "", is returned as a failure with that status as the
            // second argument.
            if (TextUtils.equals("9000", resultStatus)) {
                result = PaymentResult.success();
            } else if (TextUtils.equals("6001", resultStatus)) {
                result = PaymentResult.failure(context.getString(R.string.payment_cancel_text));
            } else {
                result = PaymentResult.failure("支付宝支付异常", resultStatus);
            }
            return result;
        }

    }
}
