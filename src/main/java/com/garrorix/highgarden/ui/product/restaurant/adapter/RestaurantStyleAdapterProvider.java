/*
 * Dagger factory for RestaurantStyleAdapter, whose constructor takes no arguments. Every
 * dependency the adapter receives therefore comes from the members injector, which runs on each
 * new instance inside createAdapter.
 */
package com.garrorix.highgarden.ui.product.restaurant.adapter;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RestaurantStyleAdapterProvider implements Factory<RestaurantStyleAdapter> {
    private final MembersInjector<RestaurantStyleAdapter> memberInjector;

    @Override
    public RestaurantStyleAdapter get() {
        return createAdapter();
    }

    public RestaurantStyleAdapterProvider(MembersInjector<RestaurantStyleAdapter> memberInjector) {
        assert memberInjector != null;
        this.memberInjector = memberInjector;
    }

    public RestaurantStyleAdapter createAdapter() {
        // No providers are read here; get returns a new, field-injected adapter on each call.
        return MembersInjectors.injectMembers(memberInjector, new RestaurantStyleAdapter(
        ));
    }

    public static Factory<RestaurantStyleAdapter> create(MembersInjector<RestaurantStyleAdapter> memberInjector) {
        return new RestaurantStyleAdapterProvider(memberInjector);
    }
}
