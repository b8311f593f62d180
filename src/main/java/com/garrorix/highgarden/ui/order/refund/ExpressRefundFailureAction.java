/*
 * Error callback for the refund submission built in ExpressRefundPresenter.submitRefund; it holds
 * the presenter and reaches the view through it when the submission fails.
 */
package com.garrorix.highgarden.ui.order.refund;

final class ExpressRefundFailureAction implements rx.functions.Action1 {

    private final ExpressRefundPresenter presenter;

    private ExpressRefundFailureAction(ExpressRefundPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(ExpressRefundPresenter presenter) {
        return new ExpressRefundFailureAction(presenter);
    }

    @Override
    public void call(Object o) {
        // Hides loading, then the presenter's error handling shows the failure's message.
        presenter.getView().hideLoading();
        presenter.onSubmitError((Throwable) o);
    }
}
