/*
 * Event object carrying one retryable flag, fixed at construction and read back only through
 * getRetryable.
 */
package com.garrorix.highgarden.ui.purchase.util;

/**
 * 网络异常事件
 */
public class NetWorkExceptionEvent {

    private boolean retryable;

    public NetWorkExceptionEvent(boolean retryable) {
        this.retryable = retryable;
    }

    public boolean getRetryable() {
        return retryable;
    }
}
