/*
 * Dagger factory for TipsStyleAdapter. Each get builds the adapter with its no-argument
 * constructor and then passes it through the members injector, which supplies the fields it needs.
 */
package com.garrorix.highgarden.ui.product.restaurant.adapter;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TipsStyleAdapterProvider implements Factory<TipsStyleAdapter> {
    private final MembersInjector<TipsStyleAdapter> memberInjector;

    @Override
    public TipsStyleAdapter get() {
        return createAdapter();
    }

    public TipsStyleAdapterProvider(MembersInjector<TipsStyleAdapter> memberInjector) {
        assert memberInjector != null;
        this.memberInjector = memberInjector;
    }

    public TipsStyleAdapter createAdapter() {
        // A new instance is returned on every call; MembersInjectors.injectMembers hands back the
        // same object it injected.
        return MembersInjectors.injectMembers(memberInjector, new TipsStyleAdapter(
        ));
    }

    public static Factory<TipsStyleAdapter> create(MembersInjector<TipsStyleAdapter> memberInjector) {
        return new TipsStyleAdapterProvider(memberInjector);
    }
}
