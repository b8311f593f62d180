/*
 * Abstract PaymentHandler that absorbs the host activity's lifecycle and result callbacks, so a
 * payment channel overrides only the ones it uses. It is package-private, so only classes in this
 * package can extend it.
 */
package com.garrorix.highgarden.core.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Base of the payment channels: every lifecycle call does nothing unless a channel overrides it.
 */
abstract class BasePaymentChannel implements PaymentHandler {

    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onRestart() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    /**
     * The default drops every result, whatever its request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onNewIntent(Intent intent) {
    }
}
