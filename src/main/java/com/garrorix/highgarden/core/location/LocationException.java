/*
 * Unchecked locating failure built from a message and an int flag, optionally wrapping the cause.
 */
package com.garrorix.highgarden.core.location;

/**
 * 定位异常
 */
public class LocationException extends RuntimeException {
    public LocationException(String detailMessage, int flag, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public LocationException(String detailMessage, int flag) {
        super(detailMessage);
    }
}
