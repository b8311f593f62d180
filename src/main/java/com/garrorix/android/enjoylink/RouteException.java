/*
 * Checked exception for routing failures, with a message and optionally a cause.
 */
package com.garrorix.android.enjoylink;

public class RouteException extends Exception {

    public RouteException(String detailMessage) {
        super(detailMessage);
    }

    public RouteException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
