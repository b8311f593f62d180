/*
 * Dagger factory that builds a PromotionStyleAdapter each time get is called. It holds one
 * provider per constructor argument plus a members injector. createAdapter takes a value from each
 * provider, passes them to the constructor in the order activity, inflater, image loader, link
 * router and tracker, and then runs the members injector on the new object before returning it.
 */
package com.garrorix.highgarden.ui.product.restaurant.adapter;

import android.view.LayoutInflater;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.bumptech.glide.RequestManager;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.product.restaurant.ProductDetailActivity;

import javax.inject.Provider;

public final class PromotionAdapterProvider implements Factory<PromotionStyleAdapter> {
    /**
     * This runs after construction, so any field injection it performs sees an adapter that is
     * already built.
     */
    private final MembersInjector<PromotionStyleAdapter> memberInjector;
    private final Provider<ProductDetailActivity> activity;
    private final Provider<LayoutInflater> inflater;
    private final Provider<RequestManager> imageLoader;
    private final Provider<EnjoyLinkRouter> enjoyLinkResolver;
    private final Provider<SessionTracker> analyticsTracker;

    /**
     * This delegates to createAdapter and caches nothing, so two get calls give two adapters, each
     * with its own mutated divider drawable.
     */
    @Override
    public PromotionStyleAdapter get() {
        return createAdapter();
    }

    public PromotionAdapterProvider(MembersInjector<PromotionStyleAdapter> memberInjector,
                                    Provider<ProductDetailActivity> activity,
                                    Provider<LayoutInflater> inflater,
                                    Provider<RequestManager> imageLoader,
                                    Provider<EnjoyLinkRouter> enjoyLinkResolver,
                                    Provider<SessionTracker> analyticsTracker) {
        assert memberInjector != null;
        this.memberInjector = memberInjector;
        assert activity != null;
        this.activity = activity;
        assert inflater != null;
        this.inflater = inflater;
        assert imageLoader != null;
        this.imageLoader = imageLoader;
        assert enjoyLinkResolver != null;
        this.enjoyLinkResolver = enjoyLinkResolver;
        assert analyticsTracker != null;
        this.analyticsTracker = analyticsTracker;
    }

    public PromotionStyleAdapter createAdapter() {
        // MembersInjectors.injectMembers runs memberInjector on the instance and returns that same
        // instance, so construction and field injection happen in one expression; each provider is
        // read once per call.
        return MembersInjectors.injectMembers(memberInjector, new PromotionStyleAdapter(
                activity.get(),
                inflater.get(),
                imageLoader.get(),
                enjoyLinkResolver.get(),
                analyticsTracker.get()
        ));
    }

    /**
     * This static entry point only wraps the arguments; no provider is called until get.
     */
    public static Factory<PromotionStyleAdapter> create(MembersInjector<PromotionStyleAdapter> memberInjector,
                                                        Provider<ProductDetailActivity> activity,
                                                        Provider<LayoutInflater> inflater,
                                                        Provider<RequestManager> imageLoader,
                                                        Provider<EnjoyLinkRouter> enjoyLinkResolver,
                                                        Provider<SessionTracker> analyticsTracker) {
        return new PromotionAdapterProvider(memberInjector, activity, inflater, imageLoader, enjoyLinkResolver, analyticsTracker);
    }
}
