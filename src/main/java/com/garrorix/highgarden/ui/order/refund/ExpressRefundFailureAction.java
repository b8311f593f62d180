package com.garrorix.highgarden.ui.order.refund;

final class ExpressRefundFailureAction implements g.c.b_2 {

    private final ExpressRefundPresenter presenter;

    private ExpressRefundFailureAction(ExpressRefundPresenter presenter) {
        this.presenter = presenter;
    }

    public static g.c.b_2 create(ExpressRefundPresenter presenter) {
        return new ExpressRefundFailureAction(presenter);
    }

    @Override
    public void call(Object o) {
        // Only hides loading; the error itself is ignored here, so this action shows no message.
        presenter.getView().hideLoading();
    }
}
