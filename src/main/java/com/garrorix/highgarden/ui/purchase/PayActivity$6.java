package com.garrorix.highgarden.ui.purchase;

import com.garrorix.highgarden.lib.api.model.OrderState;

import rx.Observable;
import rx.functions.Func1;

/**
 * On each tick, records the tick in payTimeout for the timeout check, then fetches the status of
 * the same order.
 */
class PayActivity$6 implements Func1<Long, Observable<OrderState>> {
    final PayActivity activity;

    PayActivity$6(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public Observable<OrderState> a(Long tick) {
        activity.payTimeout = tick.longValue();
        return activity.purchaseService.getOrderStatus(activity.order.getOrderId());
    }
}
