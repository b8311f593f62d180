/*
 * One shared, stateless Action1 that passes each received throwable to the static
 * ExpressRefundActivity.handleError; it holds no activity, so one instance serves all.
 */
package com.garrorix.highgarden.ui.order.refund;

final class ExpressRefundErrorAction implements rx.functions.Action1 {
    private static final ExpressRefundErrorAction INSTANCE = new ExpressRefundErrorAction();

    private ExpressRefundErrorAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        ExpressRefundActivity.handleError((Throwable) throwable);
    }
}
