/*
 * Adapts an ExpressRefundActivity to an RxJava Action1, so each emitted Boolean is passed to the
 * activity's resolveRefundType.
 */
package com.garrorix.highgarden.ui.order.refund;

final class ExpressRefundBooleanAction implements rx.functions.Action1 {

    private final ExpressRefundActivity activity;

    private ExpressRefundBooleanAction(ExpressRefundActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(ExpressRefundActivity activity) {
        return new ExpressRefundBooleanAction(activity);
    }

    @Override
    public void call(Object aBoolean) {
        // The raw Action1 takes Object, so a non-Boolean emission throws ClassCastException here.
        activity.resolveRefundType((Boolean) aBoolean);
    }
}
