package com.garrorix.highgarden.core.di;

import com.garrorix.android.api.ServiceClient;
import com.garrorix.android.network2.NetworkStatus;
import com.garrorix.android.core.device.DeviceIdProvider;

import javax.inject.Provider;

/**
 * Dagger factory for ServiceClient; each get() builds a new one from the current providers.
 */
public final class ServiceClientFactory implements dagger.internal.Factory {
    private final HighgardenModule module;
    /**
     * appInfo supplies the DeviceIdProvider and deviceInfo the NetworkStatus; the names don't
     * match the types, so keep the argument order the module expects.
     */
    private final Provider<DeviceIdProvider> appInfo;
    private final Provider<NetworkStatus> deviceInfo;

    @Override
    public Object get() {
        return provideServiceClient();
    }

    public ServiceClientFactory(HighgardenModule module, Provider<DeviceIdProvider> appInfo, Provider<NetworkStatus> deviceInfo) {
        assert module != null;
        this.module = module;
        assert appInfo != null;
        this.appInfo = appInfo;
        assert deviceInfo != null;
        this.deviceInfo = deviceInfo;
    }

    public ServiceClient provideServiceClient() {
        return dagger.internal.Preconditions.checkNotNull(module.provideServiceClient(appInfo.get(), deviceInfo.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<ServiceClient> create(HighgardenModule module, Provider<DeviceIdProvider> appInfo, Provider<NetworkStatus> deviceInfo) {
        return new ServiceClientFactory(module, appInfo, deviceInfo);
    }
}
