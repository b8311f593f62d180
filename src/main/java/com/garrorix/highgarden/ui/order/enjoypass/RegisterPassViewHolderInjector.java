/*
 * Sets the router field of a RegisterPassAdapter.RegisterViewHolder from the one EnjoyLinkRouter
 * provider captured at construction. Each injectMembers call asks the provider again.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RegisterPassViewHolderInjector implements MembersInjector<RegisterPassAdapter.RegisterViewHolder> {
    private final Provider<EnjoyLinkRouter> routerProvider;

    public RegisterPassViewHolderInjector(Provider<EnjoyLinkRouter> routerProvider) {
        // Checked only with assertions enabled; otherwise a null provider fails on get().
        assert routerProvider != null;
        this.routerProvider = routerProvider;
    }

    public static MembersInjector<RegisterPassAdapter.RegisterViewHolder> create(Provider<EnjoyLinkRouter> routerProvider) {
        return new RegisterPassViewHolderInjector(routerProvider);
    }

    @Override
    public void injectMembers(RegisterPassAdapter.RegisterViewHolder instance) {
        // A null holder is rejected before the provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.router = routerProvider.get();
    }
}
