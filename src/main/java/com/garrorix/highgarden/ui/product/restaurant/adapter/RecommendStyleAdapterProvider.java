/*
 * Dagger factory that builds a new RecommendStyleAdapter on every get. It passes the activity from
 * its provider to the constructor, then runs the members injector on the result before returning
 * it.
 */
package com.garrorix.highgarden.ui.product.restaurant.adapter;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.garrorix.highgarden.ui.product.restaurant.ProductDetailActivity;

import javax.inject.Provider;

public final class RecommendStyleAdapterProvider implements Factory<RecommendStyleAdapter> {
    private final MembersInjector<RecommendStyleAdapter> memberInjector;
    private final Provider<ProductDetailActivity> activity;

    @Override
    public RecommendStyleAdapter get() {
        return createAdapter();
    }

    public RecommendStyleAdapterProvider(MembersInjector<RecommendStyleAdapter> memberInjector,
                                         Provider<ProductDetailActivity> activity) {
        assert memberInjector != null;
        this.memberInjector = memberInjector;
        assert activity != null;
        this.activity = activity;
    }

    public RecommendStyleAdapter createAdapter() {
        // The activity provider is read once per call, and field injection happens only after the
        // constructor returns, so the constructor cannot rely on injected fields.
        return MembersInjectors.injectMembers(memberInjector, new RecommendStyleAdapter(
                activity.get()
        ));
    }

    public static Factory<RecommendStyleAdapter> create(MembersInjector<RecommendStyleAdapter> memberInjector,
                                                        Provider<ProductDetailActivity> activity) {
        return new RecommendStyleAdapterProvider(memberInjector, activity);
    }
}
