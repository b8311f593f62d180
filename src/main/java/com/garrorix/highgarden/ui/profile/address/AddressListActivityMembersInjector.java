/*
 * Fills the injected fields of an AddressListActivity from nine providers, in the shape of a
 * Dagger MembersInjector. create and the constructor only store the providers, and nothing is
 * resolved until injectMembers runs. That method first hands the analytics, API context and link
 * router providers to BaseActivityMembersInjector for the inherited fields, then calls get() on
 * each remaining provider and assigns the result straight to the activity. Because each provider
 * is asked again on every injectMembers call, whether two activities share an object depends on
 * how that provider's binding is scoped.
 */
package com.garrorix.highgarden.ui.profile.address;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.task.Dispatcher;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;
import com.garrorix.highgarden.util.DeviceInfo;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AddressListActivityMembersInjector
        implements MembersInjector<AddressListActivity> {

    /**
     * Providers are kept instead of their values so each lookup is deferred to the moment of
     * injection.
     */
    private final Provider<SessionTracker> analyticsProvider;
    private final Provider<ApiContext> apiContextProvider;
    private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
    private final Provider<AddressRepository> addressRepositoryProvider;
    private final Provider<DeviceInfo> deviceInfoProvider;
    private final Provider<Dispatcher> dispatcherProvider;
    private final Provider<Toaster> toasterProvider;
    private final Provider<AddressListPresenter> presenterProvider;
    private final Provider<IconBuilder> iconBuilderProvider;

    /**
     * The assert checks only run when assertions are enabled; otherwise a null provider is
     * accepted here without complaint.
     */
    public AddressListActivityMembersInjector(
            Provider<SessionTracker> analyticsProvider,
            Provider<ApiContext> apiContextProvider,
            Provider<EnjoyLinkRouter> enjoyLinkProvider,
            Provider<AddressRepository> addressRepositoryProvider,
            Provider<DeviceInfo> deviceInfoProvider,
            Provider<Dispatcher> dispatcherProvider,
            Provider<Toaster> toasterProvider,
            Provider<AddressListPresenter> presenterProvider,
            Provider<IconBuilder> iconBuilderProvider) {
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert apiContextProvider != null;
        this.apiContextProvider = apiContextProvider;
        assert enjoyLinkProvider != null;
        this.enjoyLinkProvider = enjoyLinkProvider;
        assert addressRepositoryProvider != null;
        this.addressRepositoryProvider = addressRepositoryProvider;
        assert deviceInfoProvider != null;
        this.deviceInfoProvider = deviceInfoProvider;
        assert dispatcherProvider != null;
        this.dispatcherProvider = dispatcherProvider;
        assert toasterProvider != null;
        this.toasterProvider = toasterProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert iconBuilderProvider != null;
        this.iconBuilderProvider = iconBuilderProvider;
    }

    /**
     * Static factory taking the same arguments in the same order as the constructor; it adds no
     * checks of its own.
     */
    public static MembersInjector<AddressListActivity> create(
            Provider<SessionTracker> analyticsProvider,
            Provider<ApiContext> apiContextProvider,
            Provider<EnjoyLinkRouter> enjoyLinkProvider,
            Provider<AddressRepository> addressRepositoryProvider,
            Provider<DeviceInfo> deviceInfoProvider,
            Provider<Dispatcher> dispatcherProvider,
            Provider<Toaster> toasterProvider,
            Provider<AddressListPresenter> presenterProvider,
            Provider<IconBuilder> iconBuilderProvider) {
        return new AddressListActivityMembersInjector(
                analyticsProvider,
                apiContextProvider,
                enjoyLinkProvider,
                addressRepositoryProvider,
                deviceInfoProvider,
                dispatcherProvider,
                toasterProvider,
                presenterProvider,
                iconBuilderProvider);
    }

    @Override
    public void injectMembers(AddressListActivity instance) {
        // Null is rejected up front so no provider is resolved for an activity that cannot receive
        // the values.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The inherited fields are set through the base injector's static helpers, which receive
        // the provider itself rather than a resolved value.
        BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
        BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
        BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
        // The activity's own fields are assigned directly, so they must stay non-private and
        // visible from this package.
        instance.addressRepository = addressRepositoryProvider.get();
        instance.deviceInfo = deviceInfoProvider.get();
        instance.dispatcher = dispatcherProvider.get();
        instance.toaster = toasterProvider.get();
        // The presenter comes from its own provider, so it is whatever instance that binding
        // supplies, not one built from the repository assigned above.
        instance.presenter = presenterProvider.get();
        instance.iconBuilder = iconBuilderProvider.get();
    }
}
