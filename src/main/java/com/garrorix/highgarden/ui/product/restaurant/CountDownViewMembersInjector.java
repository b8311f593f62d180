package com.garrorix.highgarden.ui.product.restaurant;

import com.garrorix.android.image.IconBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountDownViewMembersInjector implements MembersInjector<CountDownView> {
    private final Provider<IconBuilder> trackerProvider;
    private final Provider<com.squareup.otto.Bus> busProvider;

    public CountDownViewMembersInjector(
            Provider<IconBuilder> trackerProvider, Provider<com.squareup.otto.Bus> busProvider) {
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
        assert busProvider != null;
        this.busProvider = busProvider;
    }

    public static MembersInjector<CountDownView> create(
            Provider<IconBuilder> trackerProvider, Provider<com.squareup.otto.Bus> busProvider) {
        return new CountDownViewMembersInjector(trackerProvider, busProvider);
    }

    @Override
    public void injectMembers(CountDownView instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.imageLoader = trackerProvider.get();
        instance.eventBus = busProvider.get();
    }
}
