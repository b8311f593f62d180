/*
 * Fills five fields of an existing EnjoyPassLayout from providers stored at construction: a link
 * router, an event bus, a toaster, a user session and preferences. create and the constructor only
 * store the providers. Nothing is fetched until injectMembers runs, and each call fetches all five
 * again.
 */
package com.garrorix.highgarden.ui.profile;

import android.content.SharedPreferences;

import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EnjoyPassLayout_MembersInjector
        implements MembersInjector<EnjoyPassLayout> {
    private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
    private final Provider<com.squareup.otto.Bus> busProvider;
    private final Provider<Toaster> toasterProvider;
    private final Provider<UserSession> userSessionProvider;
    private final Provider<SharedPreferences> preferencesProvider;

    /**
     * The asserts only run when the JVM has assertions enabled. With them off, a null provider is
     * stored anyway and fails with a NullPointerException at the first injectMembers call.
     */
    public EnjoyPassLayout_MembersInjector(Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<com.squareup.otto.Bus> busProvider, Provider<Toaster> toasterProvider, Provider<UserSession> userSessionProvider, Provider<SharedPreferences> preferencesProvider) {
        assert enjoyLinkProvider != null;
        this.enjoyLinkProvider = enjoyLinkProvider;
        assert busProvider != null;
        this.busProvider = busProvider;
        assert toasterProvider != null;
        this.toasterProvider = toasterProvider;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    public static MembersInjector<EnjoyPassLayout> create(Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<com.squareup.otto.Bus> busProvider, Provider<Toaster> toasterProvider, Provider<UserSession> userSessionProvider, Provider<SharedPreferences> preferencesProvider) {
        return new EnjoyPassLayout_MembersInjector(enjoyLinkProvider, busProvider, toasterProvider, userSessionProvider, preferencesProvider);
    }

    @Override
    public void injectMembers(EnjoyPassLayout instance) {
        // A null instance fails at once, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Each field takes whatever the provider returns on this call. Whether two layouts share
        // one object depends on how that provider was bound.
        instance.enjoyLinkManager = enjoyLinkProvider.get();

        instance.eventBus = busProvider.get();

        instance.toaster = toasterProvider.get();

        // The UserSession value goes into the field named accountManager.
        instance.accountManager = userSessionProvider.get();

        instance.preferences = preferencesProvider.get();

    }
}
