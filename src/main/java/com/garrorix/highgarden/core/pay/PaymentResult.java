/*
 * Immutable outcome of a payment, handed to PaymentHandler.Callback and built only through the
 * static factories. success carries no text, while failure sets the failed flag plus a message and
 * an optional detail.
 */
package com.garrorix.highgarden.core.pay;

/**
 * 支付结果
 */
class PaymentResult {

    private final boolean success;
    private final boolean failed;
    private final String detail;
    private final String message;

    /**
     * The parameters come in the order message, then detail, unlike the field order. For every
     * factory-built result, success and failed are opposite values.
     */
    private PaymentResult(boolean success, boolean failed, String message, String detail) {
        this.success = success;
        this.failed = failed;
        this.detail = detail;
        this.message = message;
    }


    boolean isSuccess() {
        return success;
    }

    boolean isFailed() {
        return failed;
    }

    String getMessage() {
        return message;
    }

    public String getDetail() {
        return detail;
    }

    /*
    * 支付结果
    * */
    static PaymentResult success() {
        return new PaymentResult(true, false, null, null);
    }

    static PaymentResult failure(String message) {
        return new PaymentResult(false, true, message, null);
    }

    static PaymentResult failure(String message, String detail) {
        return new PaymentResult(false, true, message, detail);
    }
}
