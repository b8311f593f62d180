package com.garrorix.highgarden.ui.profile.address;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.cache.SimpleCache;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills the injected fields of EditAddressActivity. Every call takes a fresh get() from each
 * provider, so two activities share an object only if the provider returns the same one.
 */
public final class profilePresenter implements MembersInjector<EditAddressActivity> {

    private final Provider<SessionTracker> analyticsProvider;
    private final Provider<ApiContext> apiContextProvider;
    private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
    private final Provider<SimpleCache> cacheProvider;
    private final Provider<Toaster> toasterProvider;
    private final Provider<EnjoyLinkFactory> enjoyLinkFactoryProvider;
    private final Provider<AddressDatabasePresenter> addressDatabasePresenterProvider;
    private final Provider<weixinPresenter> weixinPresenterProvider;

    public profilePresenter(
            Provider<SessionTracker> analyticsProvider,
            Provider<ApiContext> apiContextProvider,
            Provider<EnjoyLinkRouter> enjoyLinkProvider,
            Provider<SimpleCache> cacheProvider,
            Provider<Toaster> toasterProvider,
            Provider<EnjoyLinkFactory> enjoyLinkFactoryProvider,
            Provider<AddressDatabasePresenter> addressDatabasePresenterProvider,
            Provider<weixinPresenter> weixinPresenterProvider) {
        // Asserts run only when assertions are enabled. Otherwise a null provider is stored and
        // fails with NullPointerException at injectMembers.
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert apiContextProvider != null;
        this.apiContextProvider = apiContextProvider;
        assert enjoyLinkProvider != null;
        this.enjoyLinkProvider = enjoyLinkProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
        assert toasterProvider != null;
        this.toasterProvider = toasterProvider;
        assert enjoyLinkFactoryProvider != null;
        this.enjoyLinkFactoryProvider = enjoyLinkFactoryProvider;
        assert addressDatabasePresenterProvider != null;
        this.addressDatabasePresenterProvider = addressDatabasePresenterProvider;
        assert weixinPresenterProvider != null;
        this.weixinPresenterProvider = weixinPresenterProvider;
    }

    public static MembersInjector<EditAddressActivity> create(
            Provider<SessionTracker> analyticsProvider,
            Provider<ApiContext> apiContextProvider,
            Provider<EnjoyLinkRouter> enjoyLinkProvider,
            Provider<SimpleCache> cacheProvider,
            Provider<Toaster> toasterProvider,
            Provider<EnjoyLinkFactory> enjoyLinkFactoryProvider,
            Provider<AddressDatabasePresenter> addressDatabasePresenterProvider,
            Provider<weixinPresenter> weixinPresenterProvider) {
        return new profilePresenter(
                analyticsProvider,
                apiContextProvider,
                enjoyLinkProvider,
                cacheProvider,
                toasterProvider,
                enjoyLinkFactoryProvider,
                addressDatabasePresenterProvider,
                weixinPresenterProvider);
    }

    @Override
    public void injectMembers(EditAddressActivity instance) {
        // Checked first so a null target fails with a message before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields inherited from the base activity are set first, then the ones declared for this
        // screen.
        BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
        BaseActivityMembersInjector.injectUserService(instance, apiContextProvider);
        BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
        // Field names differ from their types: PERMISSIONS gets SimpleCache, snsBindingManager
        // gets Toaster, toaster gets EnjoyLinkFactory, userManager gets AddressDatabasePresenter,
        // and logoutHelper gets weixinPresenter.
        instance.PERMISSIONS = cacheProvider.get();
        instance.snsBindingManager = toasterProvider.get();
        instance.toaster = enjoyLinkFactoryProvider.get();
        instance.userManager = addressDatabasePresenterProvider.get();
        instance.logoutHelper = weixinPresenterProvider.get();
    }
}
