/*
 * Creates a pindan order and then fetches the full order it produced, so the view receives a
 * GarrorixOrder. It reports to a PaymentView the same way the regular-order presenter does:
 * onResult clears the loading state and shows the order, and onError clears the loading state
 * after the base handling.
 */
package com.garrorix.highgarden.ui.order.payment;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.model.CreatePindanOrder;
import com.garrorix.highgarden.data.api.model.GarrorixOrder;
import com.garrorix.highgarden.data.api.model.order.PindanOrder;
import com.garrorix.highgarden.data.api.service.OrderService;
import com.garrorix.highgarden.ui.mvp.BasePresenter;

import rx.Observable;
import rx.functions.Func1;

public class PindanOrderPresenter extends BasePresenter<PaymentView<GarrorixOrder>, GarrorixOrder> {

    final OrderService orderService;

    PindanOrderPresenter(ErrorHandler.ErrorContext errorContext, OrderService orderService, Context context) {
        super(errorContext, context);
        this.orderService = orderService;
    }

    @Override
    public void onResult(GarrorixOrder garrorixOrder) {
        getView().dismissLoading();
        getView().showOrder(garrorixOrder);
    }

    /**
     * Hands the chained request to execute from BasePresenter, and this class reacts through
     * onResult and onError.
     */
    void createPindanOrder(PindanOrder pindanOrderParams) {
        execute(orderService.createOrderSpell(
                pindanOrderParams.scheduleId(),
                pindanOrderParams.subProductId(),
                pindanOrderParams.remark(),
                pindanOrderParams.deliveryAddressId())

                .flatMap(new Func1<CreatePindanOrder, Observable<GarrorixOrder>>() {
                    @Override
                    public Observable<GarrorixOrder> call(CreatePindanOrder createPindanOrder) {
                        // The create call returns only a CreatePindanOrder. Its orderId is used to
                        // load the full order, with null as the second getOrderInfo argument, and
                        // that order is what reaches onResult.
                        return orderService.getOrderInfo(createPindanOrder.orderId(), null);
                    }
                }));
    }

    @Override
    protected void onError(Throwable throwable) {
        super.onError(throwable);
        getView().dismissLoading();
    }
}
