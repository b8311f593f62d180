/*
 * Creates a regular order from the parameters the payment screen holds and reports the outcome to
 * a PaymentView. createNormalOrder sends the request, the created order arrives in onResult, which
 * clears the loading state and shows the order, and errors clear the loading state after the base
 * handling. Three specific API error codes also tell the view that the order is closed.
 */
package com.garrorix.highgarden.ui.order.payment;

import android.content.Context;

import com.garrorix.android.core.titan.Titan;
import com.garrorix.android.network.http.ApiError;
import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.model.GarrorixOrder;
import com.garrorix.highgarden.data.api.model.order.NormalOrder;
import com.garrorix.highgarden.data.api.service.OrderService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

/**
 * 普通订单
 */
public class NormalOrderPresenter extends BasePresenter<PaymentView<GarrorixOrder>, GarrorixOrder> {

    private final OrderService orderService;

    NormalOrderPresenter(ErrorHandler.ErrorContext errorContext, OrderService orderService, Titan titan, Context context) {
        super(errorContext, context);
        this.orderService = orderService;
    }

    void createNormalOrder(NormalOrder normalOrderParam) {
        // Every field of the NormalOrder goes into the createNewOrder call. onResult and onError
        // call getView() with no null check, so they rely on an attached view.
        execute(orderService.createNewOrder(
                normalOrderParam.meta(),
                normalOrderParam.promotion(),
                normalOrderParam.couponId(),
                normalOrderParam.remarkList(),
                normalOrderParam.deliveryAddressId(), true));
    }

    @Override
    public void onResult(GarrorixOrder garrorixOrder) {
        getView().dismissLoading();
        getView().showOrder(garrorixOrder);
    }

    @Override
    protected void onError(Throwable throwable) {
        super.onError(throwable);
        getView().dismissLoading();
    }

    @Override
    protected boolean onApiError(ErrorHandler.ErrorContext errorContext, ApiError apiError) {
        // For error codes 4041000, 4041001 and 4041005 the view is told the order is closed. The
        // base handler still runs for every code, and its return value is passed on.
        if (apiError.getErrorCode() == 4041000L
                || apiError.getErrorCode() == 4041001L
                || apiError.getErrorCode() == 4041005L) {
            getView().onOrderClosed();
        }
        return super.onApiError(errorContext, apiError);
    }
}
