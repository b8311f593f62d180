package com.garrorix.highgarden.ui.order.enjoypass;

import com.garrorix.highgarden.util.DeviceInfo;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets tracker and bus on a RegisterHorizontalLayout. The tracker field receives a DeviceInfo, so
 * match fields by type, not by name.
 */
public final class RegisterHorizontalLayoutInjector implements MembersInjector<RegisterHorizontalLayout> {
    private final Provider<DeviceInfo> trackerProvider;
    private final Provider<com.squareup.otto.Bus> busProvider;

    public RegisterHorizontalLayoutInjector(Provider<DeviceInfo> trackerProvider,
            Provider<com.squareup.otto.Bus> busProvider) {
        // Only checked when assertions are enabled.
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
        assert busProvider != null;
        this.busProvider = busProvider;
    }

    public static MembersInjector<RegisterHorizontalLayout> create(Provider<DeviceInfo> trackerProvider,
            Provider<com.squareup.otto.Bus> busProvider) {
        return new RegisterHorizontalLayoutInjector(trackerProvider, busProvider);
    }

    @Override
    public void injectMembers(RegisterHorizontalLayout instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.tracker = trackerProvider.get();
        instance.bus = busProvider.get();
    }
}
