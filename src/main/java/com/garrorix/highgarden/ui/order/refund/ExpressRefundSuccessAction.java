/*
 * Success callback for a refund submission: it ignores the result value, hides the view's loading
 * indicator, then shows the success state, in that order.
 */
package com.garrorix.highgarden.ui.order.refund;

final class ExpressRefundSuccessAction implements rx.functions.Action1 {

    private final ExpressRefundPresenter presenter;

    private ExpressRefundSuccessAction(ExpressRefundPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(ExpressRefundPresenter presenter) {
        return new ExpressRefundSuccessAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.getView().hideLoading();
        presenter.getView().showSuccess();
    }
}
