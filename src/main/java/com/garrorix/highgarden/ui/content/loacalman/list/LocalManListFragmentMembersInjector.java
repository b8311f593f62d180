package com.garrorix.highgarden.ui.content.loacalman.list;

import dagger.MembersInjector;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.image.IconBuilder;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.util.DeviceInfo;

import javax.inject.Provider;

/**
 * Provider field names do not match what they supply. For example, adapterProvider yields the
 * presenter, imageLoaderProvider the Toaster and userProvider the ApiContext.
 */
public final class LocalManListFragmentMembersInjector implements MembersInjector<LocalManListFragment> {
    private final Provider<LocalManListPresenter> adapterProvider;
    private final Provider<Toaster> imageLoaderProvider;
    private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
    private final Provider<DeviceInfo> serviceProvider;
    private final Provider<CityManager> cacheProvider;
    private final Provider<ApiContext> userProvider;
    private final Provider<IconBuilder> preferenceProvider;

    /**
     * Parameter position, not name, decides which fragment field each provider feeds. Reordering
     * arguments at a call site silently swaps the injected types.
     */
    public LocalManListFragmentMembersInjector(Provider<LocalManListPresenter> adapterProvider, Provider<Toaster> imageLoaderProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<DeviceInfo> serviceProvider, Provider<CityManager> cacheProvider, Provider<ApiContext> userProvider, Provider<IconBuilder> preferenceProvider) {  
        // The asserts are active only when assertions are enabled. Without them a null provider is
        // stored and fails on the first injectMembers.
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
        assert enjoyLinkProvider != null;
        this.enjoyLinkProvider = enjoyLinkProvider;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
        assert preferenceProvider != null;
        this.preferenceProvider = preferenceProvider;
    }

    public static MembersInjector<LocalManListFragment> create(Provider<LocalManListPresenter> adapterProvider, Provider<Toaster> imageLoaderProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<DeviceInfo> serviceProvider, Provider<CityManager> cacheProvider, Provider<ApiContext> userProvider, Provider<IconBuilder> preferenceProvider) {
        return new LocalManListFragmentMembersInjector(adapterProvider, imageLoaderProvider, enjoyLinkProvider, serviceProvider, cacheProvider, userProvider, preferenceProvider);
    }

    @Override
    public void injectMembers(LocalManListFragment instance) {
        // A null target is rejected before any provider's get() is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each field takes one get() per injection. Whether the fragment shares these instances
        // with other users depends on the providers' scope.
        instance.presenterLocalMan = adapterProvider.get();
        instance.toasts = imageLoaderProvider.get();
        instance.linkResolver = enjoyLinkProvider.get();
        instance.deviceUtils = serviceProvider.get();
        instance.cityManager = cacheProvider.get();
        instance.networkUtils = userProvider.get();
        instance.drawableLoader = preferenceProvider.get();
    }
}
