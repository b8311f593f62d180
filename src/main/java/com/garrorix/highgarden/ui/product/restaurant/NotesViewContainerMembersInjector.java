/*
 * Dagger members injector for NotesViewContainer. Each injectMembers call asks both providers for
 * a value, storing the IconBuilder in the container's imageLoader field and the
 * ProductDetailActions in its listener field. The container's listener therefore holds whatever
 * actions object the provider supplies at injection time.
 */
package com.garrorix.highgarden.ui.product.restaurant;

import com.garrorix.android.image.IconBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotesViewContainerMembersInjector implements MembersInjector<NotesViewContainer> {
    private final Provider<IconBuilder> iconBuilderProvider;
    private final Provider<ProductDetailActions> productDetailActionsProvider;

    public NotesViewContainerMembersInjector(
            Provider<IconBuilder> iconBuilderProvider, Provider<ProductDetailActions> productDetailActionsProvider) {
        // These asserts only run when assertions are enabled, so a null provider may otherwise be
        // stored and only fail on injection.
        assert iconBuilderProvider != null;
        this.iconBuilderProvider = iconBuilderProvider;
        assert productDetailActionsProvider != null;
        this.productDetailActionsProvider = productDetailActionsProvider;
    }

    public static MembersInjector<NotesViewContainer> create(
            Provider<IconBuilder> iconBuilderProvider, Provider<ProductDetailActions> productDetailActionsProvider) {
        return new NotesViewContainerMembersInjector(iconBuilderProvider, productDetailActionsProvider);
    }

    @Override
    public void injectMembers(NotesViewContainer instance) {
        // A null target is rejected before either provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.imageLoader = iconBuilderProvider.get();
        instance.listener = productDetailActionsProvider.get();
    }
}
