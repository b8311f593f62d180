/*
 * Read-only connectivity queries, implemented by ConnectivityStatus.
 */
package com.garrorix.android.network2;

public interface NetworkStatus {
    boolean isConnected();

    boolean isWifi();
}
