/*
 * Bundles an order, the payment channels to offer and a token, so the loaded data reaches
 * PaymentActivity in one call. PaymentActivity treats a null order as the case where no order
 * exists yet. zeroPay stays null under the three-argument constructor, and PaymentActivity treats
 * null the same as false because it compares against Boolean.TRUE.
 */
package com.garrorix.highgarden.ui.order.payment;

import com.garrorix.highgarden.data.api.model.GarrorixOrder;
import com.garrorix.highgarden.data.api.model.order.PaymentChannel;

import java.util.List;

class OrderPaymentInfo {

    private final GarrorixOrder order;
    private final List<PaymentChannel> channels;
    private final String token;
    private Boolean zeroPay;

    OrderPaymentInfo(GarrorixOrder order, List<PaymentChannel> channels, String token) {
        this.order = order;
        this.channels = channels;
        this.token = token;
    }

    OrderPaymentInfo(GarrorixOrder order, List<PaymentChannel> channels, String token, Boolean zeroPay) {
        this.order = order;
        this.channels = channels;
        this.token = token;
        this.zeroPay = zeroPay;
    }

    public Boolean isZeroPay() {
        return zeroPay;
    }

    GarrorixOrder getOrder() {
        return order;
    }

    public String getToken() {
        return token;
    }

    List<PaymentChannel> getChannels() {
        return channels;
    }


}
