/*
 * Contract for a payment channel. The hosting Activity forwards its lifecycle callbacks, activity
 * results and new intents, and pay starts a payment whose outcome arrives later through
 * Callback.onResult.
 */
package com.garrorix.highgarden.core.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.garrorix.highgarden.core.pay.model.PaymentCharge;

/**
 * 支付接口，主要用于支付的具体处理
 */
interface PaymentHandler {
    interface Callback {
        void onResult(PaymentResult result);
    }

    void onCreate(Activity activity, Bundle savedInstanceState);

    void onRestart();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void pay(Callback callback, PaymentCharge payment);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onNewIntent(Intent intent);
}
