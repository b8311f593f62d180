/*
 * Event object carrying one retryable flag, fixed at construction and read back only through
 * getRetryable.
 */
package com.garrorix.highgarden.ui.purchase.util;

/**
 * 服务器异常事件
 */
public class ServerExceptionEvent {

    private boolean retryable;

    public ServerExceptionEvent(boolean retryable) {
        this.retryable = retryable;
    }

    public boolean getRetryable() {
        return retryable;
    }
}
