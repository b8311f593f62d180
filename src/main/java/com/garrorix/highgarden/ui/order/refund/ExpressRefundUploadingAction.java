/*
 * Side-effect action run once the image uploads finish, switching the view's loading text to the
 * submission message before the refund request goes out.
 */
package com.garrorix.highgarden.ui.order.refund;

final class ExpressRefundUploadingAction implements rx.functions.Action1 {

    private final ExpressRefundPresenter presenter;

    private ExpressRefundUploadingAction(ExpressRefundPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(ExpressRefundPresenter presenter) {
        return new ExpressRefundUploadingAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.getView().showLoading("正在提交退款请求...");
    }
}
