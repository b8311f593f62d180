// Stand-in for the AMap (Gaode) location SDK, which no registry serves: the error of a location request.
package com.amap.api.location;

public class AMapException extends Exception {

    private final int errorCode;

    public AMapException(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
