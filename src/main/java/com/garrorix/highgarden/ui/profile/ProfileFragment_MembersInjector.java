/*
 * Injects nine dependencies into an already created ProfileFragment, each drawn from its own
 * provider at the moment injectMembers is called. The constructor, or create, receives the
 * providers, and the injector keeps them for its lifetime, so one injector can serve many fragment
 * instances. Several types land in fields with different names, for example SessionTracker into
 * analyticsTracker, Dispatcher into rxManager and ConfigStore into featureFlags.
 */
package com.garrorix.highgarden.ui.profile;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.core.ConfigStore;
import com.garrorix.android.task.Dispatcher;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {


    private final Provider<SessionTracker> analyticsProvider;
    private final Provider<com.squareup.otto.Bus> busProvider;
    private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
    private final Provider<Dispatcher> dispatcherProvider;
    private final Provider<Toaster> toasterProvider;
    private final Provider<UserSession> userSessionProvider;
    private final Provider<ConfigStore> configStoreProvider;
    private final Provider<ApiContext> apiContextProvider;
    private final Provider<UserPassPresenter> presenterProvider;

    /**
     * Each assert guards one provider but only takes effect when assertions are enabled. With them
     * off, a null provider surfaces later as a NullPointerException inside injectMembers.
     */
    public ProfileFragment_MembersInjector(Provider<SessionTracker> analyticsProvider, Provider<com.squareup.otto.Bus> busProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<Dispatcher> dispatcherProvider, Provider<Toaster> toasterProvider, Provider<UserSession> userSessionProvider, Provider<ConfigStore> configStoreProvider, Provider<ApiContext> apiContextProvider, Provider<UserPassPresenter> presenterProvider) {
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert busProvider != null;
        this.busProvider = busProvider;
        assert enjoyLinkProvider != null;
        this.enjoyLinkProvider = enjoyLinkProvider;
        assert dispatcherProvider != null;
        this.dispatcherProvider = dispatcherProvider;
        assert toasterProvider != null;
        this.toasterProvider = toasterProvider;
        assert userSessionProvider != null;
        this.userSessionProvider = userSessionProvider;
        assert configStoreProvider != null;
        this.configStoreProvider = configStoreProvider;
        assert apiContextProvider != null;
        this.apiContextProvider = apiContextProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Only forwards to the constructor and fetches no values, so it can be called before any
     * dependency exists.
     */
    public static MembersInjector<ProfileFragment> create(Provider<SessionTracker> analyticsProvider, Provider<com.squareup.otto.Bus> busProvider,
                                                          Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<Dispatcher> dispatcherProvider,
                                                          Provider<Toaster> toasterProvider, Provider<UserSession> userSessionProvider, Provider<ConfigStore> configStoreProvider,
                                                          Provider<ApiContext> apiContextProvider, Provider<UserPassPresenter> presenterProvider) {
        return new ProfileFragment_MembersInjector(analyticsProvider, busProvider, enjoyLinkProvider, dispatcherProvider, toasterProvider, userSessionProvider, configStoreProvider, apiContextProvider, presenterProvider);
    }

    @Override
    public void injectMembers(ProfileFragment instance) {
        // A null fragment is rejected before any provider is asked for a value, so no dependency
        // is created for nothing.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Fields are assigned in a fixed order. If one provider throws, every field after it keeps
        // its previous value.
        instance.analyticsTracker = analyticsProvider.get();

        instance.eventBus = busProvider.get();

        instance.linkIntentFactory = enjoyLinkProvider.get();

        instance.rxManager = dispatcherProvider.get();

        instance.toaster = toasterProvider.get();

        instance.userManager = userSessionProvider.get();

        instance.featureFlags = configStoreProvider.get();

        instance.apiContext = apiContextProvider.get();

        // When this provider is a UserPassPresenter_Factory, every injection builds a fresh
        // presenter. That factory's get creates a new instance per call and then sets its
        // userService.
        instance.presenter = presenterProvider.get();

    }


}
