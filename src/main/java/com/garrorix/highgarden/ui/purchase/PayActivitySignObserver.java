/*
 * Final consumer of the pay screen's sign request, after PayActivitySignResultFunc has mapped the
 * server reply. Both error kinds use the same string for the toast and for failure tracking. They
 * also re-enable the pay button so the user can try again. A String result is passed on to the
 * activity's handler.
 */
package com.garrorix.highgarden.ui.purchase;

import android.os.Message;

import com.garrorix.highgarden.core.rx.GarrorixApiObserver;
import com.garrorix.highgarden.data.model.exception.NetworkException;
import com.garrorix.highgarden.data.model.exception.ServerException;

/**
 * Observer for the sign stream. Both error kinds close the dialog, re-enable the pay button and
 * track a failure.
 */
class PayActivitySignObserver extends GarrorixApiObserver<Object> {
    final PayActivity activity;

    PayActivitySignObserver(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkException(NetworkException e) {
        activity.dismissProgressDialog();
        activity.toastHelper.show("\u7f51\u7edc\u5f02\u5e38");
        activity.postButton.setEnabled(true);
        activity.trackPayFailure("\u7f51\u7edc\u5f02\u5e38");
    }

    @Override
    public void onServerException(ServerException e) {
        activity.dismissProgressDialog();
        activity.toastHelper.show("\u7f51\u7edc\u5f02\u5e38");
        activity.postButton.setEnabled(true);
        activity.trackPayFailure("\u7f51\u7edc\u5f02\u5e38");
    }

    @Override
    public void a(Object result) {
        // The button is re-enabled on every success, whether or not a payment step follows.
        activity.postButton.setEnabled(true);
        // Only the Alipay path returns a String. WeChat and UnionPay return null and report back
        // through onNewIntent and onActivityResult.
        if (result instanceof String) {
            // what 1 marks the String payment step, while the sign func sends what 0 on its own at
            // the start.
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            activity.handler.sendMessage(msg);
        }
    }
}
