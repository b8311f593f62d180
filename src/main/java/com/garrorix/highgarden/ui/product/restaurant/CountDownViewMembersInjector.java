/*
 * Dagger members injector for CountDownView. Each injectMembers call asks both providers for a
 * fresh value and stores the IconBuilder in the view's imageLoader field and the Otto Bus in its
 * eventBus field.
 */
package com.garrorix.highgarden.ui.product.restaurant;

import com.garrorix.android.image.IconBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountDownViewMembersInjector implements MembersInjector<CountDownView> {
    private final Provider<IconBuilder> iconBuilderProvider;
    private final Provider<com.squareup.otto.Bus> busProvider;

    public CountDownViewMembersInjector(
            Provider<IconBuilder> iconBuilderProvider, Provider<com.squareup.otto.Bus> busProvider) {
        // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
        // stored and fails at the first injection.
        assert iconBuilderProvider != null;
        this.iconBuilderProvider = iconBuilderProvider;
        assert busProvider != null;
        this.busProvider = busProvider;
    }

    public static MembersInjector<CountDownView> create(
            Provider<IconBuilder> iconBuilderProvider, Provider<com.squareup.otto.Bus> busProvider) {
        return new CountDownViewMembersInjector(iconBuilderProvider, busProvider);
    }

    @Override
    public void injectMembers(CountDownView instance) {
        // A null target is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.imageLoader = iconBuilderProvider.get();
        instance.eventBus = busProvider.get();
    }
}
