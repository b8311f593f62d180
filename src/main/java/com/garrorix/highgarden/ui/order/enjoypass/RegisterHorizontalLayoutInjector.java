/*
 * Dagger members injector for RegisterHorizontalLayout. The two providers are kept from
 * construction, and each injectMembers call pulls one value from each and writes it directly into
 * the layout's fields.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import com.garrorix.highgarden.util.DeviceInfo;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets deviceInfo and bus on a RegisterHorizontalLayout. The deviceInfo field receives a DeviceInfo, so
 * match fields by type, not by name.
 */
public final class RegisterHorizontalLayoutInjector implements MembersInjector<RegisterHorizontalLayout> {
    private final Provider<DeviceInfo> deviceInfoProvider;
    private final Provider<com.squareup.otto.Bus> busProvider;

    public RegisterHorizontalLayoutInjector(Provider<DeviceInfo> deviceInfoProvider,
            Provider<com.squareup.otto.Bus> busProvider) {
        // These asserts check only when assertions are enabled; otherwise a null provider fails on
        // get() during injection.
        assert deviceInfoProvider != null;
        this.deviceInfoProvider = deviceInfoProvider;
        assert busProvider != null;
        this.busProvider = busProvider;
    }

    public static MembersInjector<RegisterHorizontalLayout> create(Provider<DeviceInfo> deviceInfoProvider,
            Provider<com.squareup.otto.Bus> busProvider) {
        return new RegisterHorizontalLayoutInjector(deviceInfoProvider, busProvider);
    }

    @Override
    public void injectMembers(RegisterHorizontalLayout instance) {
        // Rejects a null layout before touching any provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.deviceInfo = deviceInfoProvider.get();
        instance.bus = busProvider.get();
    }
}
