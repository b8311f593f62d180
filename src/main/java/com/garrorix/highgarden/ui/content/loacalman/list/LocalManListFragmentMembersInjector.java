/*
 * Fills the seven dependency fields of a LocalManListFragment, its presenter among them, from
 * providers captured at construction. Unlike the activity injector it writes the fragment's fields
 * directly, calling get() on each provider once per injectMembers call, so whether the fragment
 * receives a new or a shared object depends on how each provider was bound.
 */
package com.garrorix.highgarden.ui.content.loacalman.list;

import dagger.MembersInjector;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.util.DeviceInfo;

import javax.inject.Provider;

public final class LocalManListFragmentMembersInjector implements MembersInjector<LocalManListFragment> {
    private final Provider<LocalManListPresenter> localManListPresenterProvider;
    private final Provider<Toaster> toasterProvider;
    private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
    private final Provider<DeviceInfo> deviceInfoProvider;
    private final Provider<CityManager> cityManagerProvider;
    private final Provider<ApiContext> apiContextProvider;
    private final Provider<IconBuilder> iconBuilderProvider;

    public LocalManListFragmentMembersInjector(Provider<LocalManListPresenter> localManListPresenterProvider, Provider<Toaster> toasterProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<CityManager> cityManagerProvider, Provider<ApiContext> apiContextProvider, Provider<IconBuilder> iconBuilderProvider) {  
        // Assertions only: with assertions disabled a null provider is accepted here and then
        // fails with a NullPointerException at its get() call in injectMembers.
        assert localManListPresenterProvider != null;
        this.localManListPresenterProvider = localManListPresenterProvider;
        assert toasterProvider != null;
        this.toasterProvider = toasterProvider;
        assert enjoyLinkProvider != null;
        this.enjoyLinkProvider = enjoyLinkProvider;
        assert deviceInfoProvider != null;
        this.deviceInfoProvider = deviceInfoProvider;
        assert cityManagerProvider != null;
        this.cityManagerProvider = cityManagerProvider;
        assert apiContextProvider != null;
        this.apiContextProvider = apiContextProvider;
        assert iconBuilderProvider != null;
        this.iconBuilderProvider = iconBuilderProvider;
    }

    /**
     * Static factory taking the same seven providers in the same order as the constructor.
     */
    public static MembersInjector<LocalManListFragment> create(Provider<LocalManListPresenter> localManListPresenterProvider, Provider<Toaster> toasterProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<CityManager> cityManagerProvider, Provider<ApiContext> apiContextProvider, Provider<IconBuilder> iconBuilderProvider) {
        return new LocalManListFragmentMembersInjector(localManListPresenterProvider, toasterProvider, enjoyLinkProvider, deviceInfoProvider, cityManagerProvider, apiContextProvider, iconBuilderProvider);
    }

    @Override
    public void injectMembers(LocalManListFragment instance) {
        // A null fragment is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each line assigns a non-private field of the fragment, which this class can reach
        // because it shares the fragment's package; renaming one of these fields or making it
        // private breaks this class. A second injectMembers call overwrites every field with the
        // providers' current results.
        instance.presenterLocalMan = localManListPresenterProvider.get();
        instance.toasts = toasterProvider.get();
        instance.linkResolver = enjoyLinkProvider.get();
        instance.deviceUtils = deviceInfoProvider.get();
        instance.cityManager = cityManagerProvider.get();
        instance.apiContext = apiContextProvider.get();
        instance.drawableLoader = iconBuilderProvider.get();
    }
}
