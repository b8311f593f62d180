/*
 * Called once per polling tick on the pay screen. The returned request's result goes to
 * PayActivityOrderStateObserver, which compares the stored tick with its limit of 20.
 */
package com.garrorix.highgarden.ui.purchase;

import com.garrorix.highgarden.lib.api.model.OrderState;

import rx.Observable;
import rx.functions.Func1;

/**
 * On each tick, records the tick in payTimeout for the timeout check, then fetches the status of
 * the same order.
 */
class PayActivityOrderStatusFunc implements Func1<Long, Observable<OrderState>> {
    final PayActivity activity;

    PayActivityOrderStatusFunc(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public Observable<OrderState> call(Long tick) {
        activity.payTimeout = tick.longValue();
        return activity.purchaseService.getOrderStatus(activity.order.getOrderId());
    }
}
