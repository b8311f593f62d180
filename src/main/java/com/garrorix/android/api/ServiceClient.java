/*
 * Keeps the DeviceIdProvider and NetworkStatus given at construction in final fields, so both stay
 * fixed for the object's life.
 */
package com.garrorix.android.api;

import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.android.network2.NetworkStatus;

/**
 * The device's identity and network state, as the services see them.
 */
public final class ServiceClient {

    private final DeviceIdProvider deviceIdProvider;
    private final NetworkStatus networkStatus;

    public ServiceClient(DeviceIdProvider deviceIdProvider, NetworkStatus networkStatus) {
        this.deviceIdProvider = deviceIdProvider;
        this.networkStatus = networkStatus;
    }
}
