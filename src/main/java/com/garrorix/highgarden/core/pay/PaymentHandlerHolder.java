/*
 * Holds one PaymentHandler in a lazily created static instance; getHandler returns null until
 * setHandler is called, and each setHandler replaces the earlier handler.
 */
package com.garrorix.highgarden.core.pay;

class PaymentHandlerHolder {

    private static PaymentHandlerHolder instance;
    private PaymentHandler handler;

    private PaymentHandlerHolder() {

    }

    public static PaymentHandlerHolder getInstance() {
        if (instance == null) {
            instance = new PaymentHandlerHolder();
        }
        return instance;
    }

    public PaymentHandler getHandler() {
        return handler;
    }

    public void setHandler(PaymentHandler handler) {
        this.handler = handler;
    }

}
