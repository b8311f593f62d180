/*
 * Dagger members injector for RestaurantStyleAdapter.RestaurantViewHolder. Given a holder that is
 * already built, it assigns enjoyLinker, phoneCaller, analytics and activity from the four
 * providers passed to create. The providers are fixed at construction and read again on every
 * injectMembers call, so the holder's fields must stay non-private.
 */
package com.garrorix.highgarden.ui.product.restaurant.adapter;

import dagger.MembersInjector;

import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.product.restaurant.ProductDetailActivity;
import com.garrorix.highgarden.ui.product.restaurant.ProductDetailActions;

import javax.inject.Provider;

public final class RestaurantViewHolderInjector implements MembersInjector<RestaurantStyleAdapter.RestaurantViewHolder> {
    private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
    /**
     * This provider supplies the holder's phoneCaller field; the field and provider names differ,
     * but the type is ProductDetailActions.
     */
    private final Provider<ProductDetailActions> productDetailActionsProvider;
    private final Provider<SessionTracker> analyticsProvider;
    private final Provider<ProductDetailActivity> activityProvider;

    public RestaurantViewHolderInjector(Provider<EnjoyLinkRouter> enjoyLinkProvider,
                                        Provider<ProductDetailActions> productDetailActionsProvider,
                                        Provider<SessionTracker> analyticsProvider,
                                        Provider<ProductDetailActivity> activityProvider) {
        // These asserts are checked only when assertions are enabled, so in a normal run a null
        // provider is accepted here and fails at its first get.
        assert enjoyLinkProvider != null;
        this.enjoyLinkProvider = enjoyLinkProvider;
        assert productDetailActionsProvider != null;
        this.productDetailActionsProvider = productDetailActionsProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    public static MembersInjector<RestaurantStyleAdapter.RestaurantViewHolder> create(
            Provider<EnjoyLinkRouter> enjoyLinkProvider,
            Provider<ProductDetailActions> productDetailActionsProvider,
            Provider<SessionTracker> analyticsProvider,
            Provider<ProductDetailActivity> activityProvider) {
        return new RestaurantViewHolderInjector(enjoyLinkProvider, productDetailActionsProvider, analyticsProvider, activityProvider);
    }

    @Override
    public void injectMembers(RestaurantStyleAdapter.RestaurantViewHolder instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assignments follow the provider order; if one get throws, the fields after it stay
        // unset.
        instance.enjoyLinker = enjoyLinkProvider.get();
        instance.phoneCaller = productDetailActionsProvider.get();
        instance.analytics = analyticsProvider.get();
        instance.activity = activityProvider.get();
    }
}
