/*
 * Performs field injection for the address editing screen and keeps one provider per injected
 * field. injectMembers passes the three providers for inherited fields (analytics, API context and
 * link router) to BaseActivityMembersInjector's static helpers. It then assigns the cache, the
 * toaster and the save, region-database and delete presenters directly to the activity's fields.
 * Each run overwrites those fields, so injecting the same activity twice replaces its presenters.
 */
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
public final class EditAddressActivityMembersInjector implements MembersInjector<EditAddressActivity> {

    /**
     * These three providers are never called here; each is handed whole to a base activity helper.
     */
    private final Provider<SessionTracker> analyticsProvider;
    private final Provider<ApiContext> apiContextProvider;
    private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
    /**
     * Providers for this screen's own fields; each one is called exactly once per injectMembers
     * call.
     */
    private final Provider<SimpleCache> cacheProvider;
    private final Provider<Toaster> toasterProvider;
    /**
     * If this provider builds a new object on every get(), as SaveAddressPresenterFactory does,
     * each injection gives the activity a new presenter.
     */
    private final Provider<SaveAddressPresenter> saveAddressPresenterProvider;
    private final Provider<AddressDatabasePresenter> addressDatabasePresenterProvider;
    private final Provider<DeleteAddressPresenter> deleteAddressPresenterProvider;

    public EditAddressActivityMembersInjector(
            Provider<SessionTracker> analyticsProvider,
            Provider<ApiContext> apiContextProvider,
            Provider<EnjoyLinkRouter> enjoyLinkProvider,
            Provider<SimpleCache> cacheProvider,
            Provider<Toaster> toasterProvider,
            Provider<SaveAddressPresenter> saveAddressPresenterProvider,
            Provider<AddressDatabasePresenter> addressDatabasePresenterProvider,
            Provider<DeleteAddressPresenter> deleteAddressPresenterProvider) {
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
        assert saveAddressPresenterProvider != null;
        this.saveAddressPresenterProvider = saveAddressPresenterProvider;
        assert addressDatabasePresenterProvider != null;
        this.addressDatabasePresenterProvider = addressDatabasePresenterProvider;
        assert deleteAddressPresenterProvider != null;
        this.deleteAddressPresenterProvider = deleteAddressPresenterProvider;
    }

    /**
     * Static counterpart of the constructor that returns the MembersInjector interface, so callers
     * need not name this class.
     */
    public static MembersInjector<EditAddressActivity> create(
            Provider<SessionTracker> analyticsProvider,
            Provider<ApiContext> apiContextProvider,
            Provider<EnjoyLinkRouter> enjoyLinkProvider,
            Provider<SimpleCache> cacheProvider,
            Provider<Toaster> toasterProvider,
            Provider<SaveAddressPresenter> saveAddressPresenterProvider,
            Provider<AddressDatabasePresenter> addressDatabasePresenterProvider,
            Provider<DeleteAddressPresenter> deleteAddressPresenterProvider) {
        return new EditAddressActivityMembersInjector(
                analyticsProvider,
                apiContextProvider,
                enjoyLinkProvider,
                cacheProvider,
                toasterProvider,
                saveAddressPresenterProvider,
                addressDatabasePresenterProvider,
                deleteAddressPresenterProvider);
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
        BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
        BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
        // Assigned directly, because the activity declares these fields without access modifiers
        // and this class is in the same package.
        instance.cache = cacheProvider.get();
        instance.toaster = toasterProvider.get();
        // Injection must finish before the activity's onCreate reaches its attachView calls;
        // otherwise those calls hit null fields and throw NullPointerException.
        instance.saveAddressPresenter = saveAddressPresenterProvider.get();
        instance.addressDatabasePresenter = addressDatabasePresenterProvider.get();
        instance.deleteAddressPresenter = deleteAddressPresenterProvider.get();
    }
}
