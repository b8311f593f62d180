// Stand-in for the Sina Weibo SDK (com.sina.weibo.sdk), which no registry serves: the error a
// failed Weibo sign-in reports.
package com.sina.weibo.sdk.auth;

public class WbConnectErrorMessage {

    private final String errorMessage;

    public WbConnectErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
