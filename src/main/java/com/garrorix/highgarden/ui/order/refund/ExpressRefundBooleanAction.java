package com.garrorix.highgarden.ui.order.refund;

final class ExpressRefundBooleanAction implements g.c.b_2 {

    private final ExpressRefundActivity activity;

    private ExpressRefundBooleanAction(ExpressRefundActivity activity) {
        this.activity = activity;
    }

    public static g.c.b_2 create(ExpressRefundActivity activity) {
        return new ExpressRefundBooleanAction(activity);
    }

    @Override
    public void call(Object aBoolean) {
        // The argument must be a Boolean or null, since any other type throws ClassCastException
        // here.
        activity.resolveRefundType((Boolean) aBoolean);
    }
}
