/*
 * Receives each order status result while the pay screen polls after payment. A paid state closes
 * the progress dialog, posts a success event and stops polling. An unpaid state either waits for
 * the next poll or, once the tick count reaches 20, gives up and returns home. It shares the
 * polling subscription, payTimeout, the post button and the toast helper with PayActivity.
 * PayActivityOrderStatusFunc writes payTimeout just before each fetch, so the value read here is
 * the tick that produced this result.
 */
package com.garrorix.highgarden.ui.purchase;

import android.content.Intent;

import com.garrorix.highgarden.core.rx.GarrorixApiObserver;
import com.garrorix.highgarden.data.model.exception.NetworkException;
import com.garrorix.highgarden.data.model.exception.ServerException;
import com.garrorix.highgarden.lib.api.model.OrderState;
import com.garrorix.highgarden.ui.HomeActivity;

import timber.log.Timber;

/**
 * Handles each order-state poll. Network and server errors both close the dialog and end polling,
 * each with its own message.
 */
class PayActivityOrderStateObserver extends GarrorixApiObserver<OrderState> {
    final PayActivity activity;

    PayActivityOrderStateObserver(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetworkException(NetworkException e) {
        activity.dismissProgressDialog();
        // Ending the subscription stops the ticks, so no further status requests are made after an
        // error.
        if (!activity.pollingSubscription.isUnsubscribed()) {
            activity.pollingSubscription.unsubscribe();
        }

        activity.toastHelper.show("\u7f51\u7edc\u5f02\u5e38");
    }

    @Override
    public void onServerException(ServerException e) {
        activity.dismissProgressDialog();
        if (!activity.pollingSubscription.isUnsubscribed()) {
            activity.pollingSubscription.unsubscribe();
        }

        activity.toastHelper.show("\u652f\u4ed8\u7ed3\u679c\u8fd4\u56de\u8d85\u65f6");
    }

    @Override
    public void a(OrderState orderState) {
        // Paid: hand off to the success screen, then end polling.
        if (activity.isOrderPaid(orderState)) {
            activity.dismissProgressDialog();
            activity.handlePaySuccess(new PaySuccessEvent(true, orderState.getResult().getPrebookEntity()));
            // Polling is stopped only after the success event is posted, so the handoff runs even
            // if the subscription had already ended.
            if (activity.pollingSubscription.isUnsubscribed()) {
                return;
            } else {
                activity.pollingSubscription.unsubscribe();
                return;
            }
        } else {
            Timber.a("payTimeout = %d", new Object[]{Long.valueOf(activity.payTimeout)});
            // Not paid yet: keep polling while the tick value is below 20. From 20 on, tell the
            // user, disable paying and return to HomeActivity.
            if (activity.payTimeout < 20) {
                // Ticks 0 to 19 return here with no effect. The first unpaid result that carries
                // tick 20 or more takes the timeout branch below.
                return;
            } else {
                activity.toastHelper.show("\u652f\u4ed8\u7ed3\u679c\u8fd4\u56de\u8d85\u65f6\uff0c\u8bf7\u7a0d\u540e\u67e5\u770b\u8ba2\u5355\u72b6\u6001");
                activity.postButton.setEnabled(false);
                activity.dismissProgressDialog();
                Intent intent = new Intent(activity, HomeActivity.class);
                // CLEAR_TOP drops the activities above an existing HomeActivity instead of
                // stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(intent);
                // finish closes the pay screen itself, which CLEAR_TOP alone would do only when a
                // HomeActivity already sits below it in the task.
                activity.finish();
                if (activity.pollingSubscription.isUnsubscribed()) {
                    return;
                } else {
                    activity.pollingSubscription.unsubscribe();
                    return;
                }
            }
        }
    }
}
