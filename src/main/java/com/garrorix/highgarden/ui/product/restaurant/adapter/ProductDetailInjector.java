/*
 * Dagger members injector that fills the enjoyLinker and iconBuilder fields of a
 * RestaurantFeedbackStyleAdapter that already exists. It is built once through create with two
 * providers, and each injectMembers call then takes a value from each provider and writes it into
 * the given instance.
 */
package com.garrorix.highgarden.ui.product.restaurant.adapter;

import dagger.MembersInjector;

import com.garrorix.android.image.IconBuilder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

import javax.inject.Provider;

/**
 * Field injector for RestaurantFeedbackStyleAdapter. The enjoyLinker and iconBuilder fields are
 * assigned directly, so they must stay non-private.
 */
public final class ProductDetailInjector implements MembersInjector<RestaurantFeedbackStyleAdapter> {
    private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
    private final Provider<IconBuilder> iconBuilderProvider;

    public ProductDetailInjector(Provider<EnjoyLinkRouter> enjoyLinkProvider,
                                 Provider<IconBuilder> iconBuilderProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
        // stored here and fails at its first get.
        assert enjoyLinkProvider != null;
        this.enjoyLinkProvider = enjoyLinkProvider;
        assert iconBuilderProvider != null;
        this.iconBuilderProvider = iconBuilderProvider;
    }

    public static MembersInjector<RestaurantFeedbackStyleAdapter> create(
            Provider<EnjoyLinkRouter> enjoyLinkProvider,
            Provider<IconBuilder> iconBuilderProvider) {
        return new ProductDetailInjector(enjoyLinkProvider, iconBuilderProvider);
    }

    @Override
    public void injectMembers(RestaurantFeedbackStyleAdapter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call draws a new value from each provider, enjoyLinker first and then iconBuilder.
        instance.enjoyLinker = enjoyLinkProvider.get();
        instance.iconBuilder = iconBuilderProvider.get();
    }
}
