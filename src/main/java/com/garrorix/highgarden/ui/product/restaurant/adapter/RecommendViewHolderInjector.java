/*
 * Dagger members injector for RecommendStyleAdapter.RecommendViewHolder that fills the
 * enjoyLinker, analytics and activity fields of an existing holder. It is built once with three
 * providers through create. Each injectMembers call takes a value from each provider in that order
 * and assigns it directly, so those fields must not be private.
 */
package com.garrorix.highgarden.ui.product.restaurant.adapter;

import dagger.MembersInjector;

import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.product.restaurant.ProductDetailActivity;

import javax.inject.Provider;

public final class RecommendViewHolderInjector implements MembersInjector<RecommendStyleAdapter.RecommendViewHolder> {
    private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
    private final Provider<SessionTracker> analyticsProvider;
    private final Provider<ProductDetailActivity> activityProvider;

    public RecommendViewHolderInjector(Provider<EnjoyLinkRouter> enjoyLinkProvider,
                                       Provider<SessionTracker> analyticsProvider,
                                       Provider<ProductDetailActivity> activityProvider) {
        assert enjoyLinkProvider != null;
        this.enjoyLinkProvider = enjoyLinkProvider;
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    public static MembersInjector<RecommendStyleAdapter.RecommendViewHolder> create(
            Provider<EnjoyLinkRouter> enjoyLinkProvider,
            Provider<SessionTracker> analyticsProvider,
            Provider<ProductDetailActivity> activityProvider) {
        return new RecommendViewHolderInjector(enjoyLinkProvider, analyticsProvider, activityProvider);
    }

    @Override
    public void injectMembers(RecommendStyleAdapter.RecommendViewHolder instance) {
        // A null holder is rejected with a NullPointerException before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Values come from the providers at injection time, so holders injected at different
        // moments can receive different instances when a provider returns a new object on each
        // get.
        instance.enjoyLinker = enjoyLinkProvider.get();
        instance.analytics = analyticsProvider.get();
        instance.activity = activityProvider.get();
    }
}
