/*
 * Presenter for a plain refund request: applyRefund sends the sub-order id, order status and
 * reason to the order service through the base execute. Its overrides pass the ApiResult to the
 * view, or switch the view to its error state.
 */
package com.garrorix.highgarden.ui.order.refund;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.model.ApiResult;
import com.garrorix.highgarden.data.api.service.OrderService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

public class RefundPresenter extends BasePresenter<RefundView,ApiResult> {


    private OrderService orderService;

    /**
     * inject
     */
    public RefundPresenter(ErrorHandler.ErrorContext errorContext, OrderService orderService,Context context) {
        super(errorContext, context);
        this.orderService = orderService;
    }

    void applyRefund(long subId, String orderStatus, String reason) {

        rx.Observable<ApiResult> observable = orderService.applyRefund(subId,orderStatus, reason);

        execute(observable);
    }


    @Override
    public void onResult(ApiResult result) {
        getView().showResult(result);
    }

    // 加载数据失败
    @Override
    protected void onError(Throwable e) {
        // Base handling runs first, then the view shows its error state.
        super.onError(e);
        getView().showError();
    }

}
