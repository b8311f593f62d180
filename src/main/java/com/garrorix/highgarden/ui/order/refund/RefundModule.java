/*
 * Module supplying RefundPresenter: provideRefundPresenter builds a new one from its three
 * arguments on each call, and RefundPresenterFactory is the caller that rejects a null result.
 */
package com.garrorix.highgarden.ui.order.refund;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.data.api.service.OrderService;

/**
 * 退款页面 Module
 */
public class RefundModule {

    RefundPresenter provideRefundPresenter(ErrorHandler.ErrorContext errorContext,
                                           OrderService orderService,
                                           Context context) {
        return new RefundPresenter(errorContext, orderService, context);
    }
}
