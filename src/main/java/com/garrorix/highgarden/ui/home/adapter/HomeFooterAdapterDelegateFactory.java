/*
 * Dagger factory for HomeFooterAdapterDelegate. It depends only on a members injector, because the
 * delegate's constructor takes no arguments.
 */
package com.garrorix.highgarden.ui.home.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomeFooterAdapterDelegateFactory implements Factory<HomeFooterAdapterDelegate> {
    private final MembersInjector<HomeFooterAdapterDelegate> membersInjector;

    public HomeFooterAdapterDelegateFactory(MembersInjector<HomeFooterAdapterDelegate> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public HomeFooterAdapterDelegate get() {
        // Every call creates and injects a separate delegate.
        return MembersInjectors.injectMembers(membersInjector, new HomeFooterAdapterDelegate());
    }

    public static Factory<HomeFooterAdapterDelegate> create(MembersInjector<HomeFooterAdapterDelegate> membersInjector) {
        return new HomeFooterAdapterDelegateFactory(membersInjector);
    }
}
