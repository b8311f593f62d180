package com.garrorix.highgarden.ui.product.restaurant;

import com.garrorix.android.image.IconBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotesViewContainerMembersInjector implements MembersInjector<NotesViewContainer> {
    private final Provider<IconBuilder> trackerProvider;
    private final Provider<ProductDetailActions> helperProvider;

    public NotesViewContainerMembersInjector(
            Provider<IconBuilder> trackerProvider, Provider<ProductDetailActions> helperProvider) {
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
        assert helperProvider != null;
        this.helperProvider = helperProvider;
    }

    public static MembersInjector<NotesViewContainer> create(
            Provider<IconBuilder> trackerProvider, Provider<ProductDetailActions> helperProvider) {
        return new NotesViewContainerMembersInjector(trackerProvider, helperProvider);
    }

    @Override
    public void injectMembers(NotesViewContainer instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.imageLoader = trackerProvider.get();
        instance.listener = helperProvider.get();
    }
}
