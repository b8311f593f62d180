/*
 * Callbacks the order-creating presenters use to report back to the payment screen.
 */
package com.garrorix.highgarden.ui.order.payment;

import com.garrorix.highgarden.ui.mvp.MessageView;

interface PaymentView<M> extends MessageView {
    void dismissLoading();

    void showOrder(M order);

    void onOrderClosed();
}
