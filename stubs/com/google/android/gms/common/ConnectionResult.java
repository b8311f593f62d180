// Stand-in for Google Play services base, whose era of it no registry serves (the served one needs the
// androidx generation and a manifest entry, and this location stand-in cannot feed its Api type): the result of a connection.
package com.google.android.gms.common;

/**
 * Keeps only the code, with none of the real class's resolution methods.
 */
public final class ConnectionResult {

    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;

    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
