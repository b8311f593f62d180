/*
 * UnionPay channel. pay hands the charge credential's tn to the UnionPay control through
 * UPPayAssistEx, and the answer later returns through the host activity's onActivityResult, where
 * the pay_result extra is mapped to a PaymentResult. onCreate must run before pay, since startPay
 * uses the stored activity. The result goes to the callback from the most recent pay call.
 */
package com.garrorix.highgarden.core.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.garrorix.android.network.ServerConfig.Environment;
import com.garrorix.highgarden.R;
import com.garrorix.highgarden.core.pay.model.PaymentCharge;
import com.unionpay.UPPayAssistEx;

public class UnionPayChannel extends BasePaymentChannel {

    /**
     * 银联支付控件的运行模式
     */
    private static final String SERVER_MODE = "00";
    private Activity activity;
    private Callback callback;

    private final Environment environment;

    public UnionPayChannel(Environment environment) {
        this.environment = environment;
    }

    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {
        super.onCreate(activity, savedInstanceState);
        this.activity = activity;
    }

    @Override
    public void pay(Callback callback, PaymentCharge payment) {
        this.callback = callback;
        UPPayAssistEx.startPay(activity, null, null, payment.getCredential().getTn(), SERVER_MODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        /*************************************************
         * 处理银联手机支付控件返回的支付结果
         ************************************************/
        if (callback == null || data == null) {
            // Results that arrive before any pay call, or with no data, are ignored and no
            // callback fires.
            return;
        }
        String result = data.getExtras().getString("pay_result");
        // Matching is case-insensitive. Any value other than success or cancel, including a
        // missing extra, is reported as a generic failure with no detail.
        if ("success".equalsIgnoreCase(result)) {
            callback.onResult(PaymentResult.success());
        } else if ("cancel".equalsIgnoreCase(result)) {
            callback.onResult(PaymentResult.failure(activity.getResources().getString(R.string.payment_cancel_text)));
        } else {
            callback.onResult(PaymentResult.failure("支付失败"));
        }
    }
}
