/*
 * Dagger members injector for UserPassAdapter.UserPassViewHolder. On each injectMembers call it
 * takes an EnjoyLinkRouter and an IconBuilder from the providers captured at construction and
 * writes them into the holder's fields.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import com.garrorix.android.image.IconBuilder;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UserPassViewHolderInjector implements MembersInjector<UserPassAdapter.UserPassViewHolder> {
    private final Provider<EnjoyLinkRouter> enjoyLinkRouterProvider;
    private final Provider<IconBuilder> iconBuilderProvider;

    public UserPassViewHolderInjector(Provider<EnjoyLinkRouter> enjoyLinkRouterProvider,
            Provider<IconBuilder> iconBuilderProvider) {
        // Asserts run only when enabled; otherwise a null provider fails at get() during
        // injection.
        assert enjoyLinkRouterProvider != null;
        this.enjoyLinkRouterProvider = enjoyLinkRouterProvider;
        assert iconBuilderProvider != null;
        this.iconBuilderProvider = iconBuilderProvider;
    }

    public static MembersInjector<UserPassAdapter.UserPassViewHolder> create(Provider<EnjoyLinkRouter> enjoyLinkRouterProvider,
            Provider<IconBuilder> iconBuilderProvider) {
        return new UserPassViewHolderInjector(enjoyLinkRouterProvider, iconBuilderProvider);
    }

    @Override
    public void injectMembers(UserPassAdapter.UserPassViewHolder instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.linkRouter = enjoyLinkRouterProvider.get();
        // The IconBuilder goes into the field named textStyler.
        instance.textStyler = iconBuilderProvider.get();
    }
}
