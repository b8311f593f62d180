/*
 * Supplies a ServiceClient by passing a DeviceIdProvider and a NetworkStatus, fetched from their
 * providers on every get(), to HighgardenModule.provideServiceClient. That method constructs a new
 * ServiceClient each time.
 */
package com.garrorix.highgarden.core.di;

import com.garrorix.android.api.ServiceClient;
import com.garrorix.android.network2.NetworkStatus;
import com.garrorix.android.core.device.DeviceIdProvider;

import javax.inject.Provider;

public final class ServiceClientFactory implements dagger.internal.Factory {
    private final HighgardenModule module;
    /**
     * deviceIdProvider supplies the DeviceIdProvider and networkStatus the NetworkStatus; keep the
     * argument order the module expects.
     */
    private final Provider<DeviceIdProvider> deviceIdProvider;
    private final Provider<NetworkStatus> networkStatus;

    @Override
    public Object get() {
        return provideServiceClient();
    }

    /**
     * The asserts guard against null providers only when assertions are enabled. Otherwise a null
     * provider surfaces as NullPointerException at the first get().
     */
    public ServiceClientFactory(HighgardenModule module, Provider<DeviceIdProvider> deviceIdProvider, Provider<NetworkStatus> networkStatus) {
        assert module != null;
        this.module = module;
        assert deviceIdProvider != null;
        this.deviceIdProvider = deviceIdProvider;
        assert networkStatus != null;
        this.networkStatus = networkStatus;
    }

    public ServiceClient provideServiceClient() {
        // A null result from the module throws NullPointerException carrying the message shown,
        // rather than returning null to the injector.
        return dagger.internal.Preconditions.checkNotNull(module.provideServiceClient(deviceIdProvider.get(), networkStatus.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<ServiceClient> create(HighgardenModule module, Provider<DeviceIdProvider> deviceIdProvider, Provider<NetworkStatus> networkStatus) {
        return new ServiceClientFactory(module, deviceIdProvider, networkStatus);
    }
}
