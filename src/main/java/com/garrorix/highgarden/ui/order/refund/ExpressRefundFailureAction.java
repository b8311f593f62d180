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
        // Only hides loading; the error itself is ignored here, so this action shows no message.
        presenter.getView().hideLoading();
    }
}
