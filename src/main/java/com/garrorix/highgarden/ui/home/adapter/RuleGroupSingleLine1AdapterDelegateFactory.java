package com.garrorix.highgarden.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.garrorix.android.network2.NetworkStatus;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.util.DeviceInfo;
import com.garrorix.highgarden.video.VideoCacheManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds RuleGroupSingleLine1AdapterDelegate from six providers, then applies members injection to
 * the new instance.
 */
public final class RuleGroupSingleLine1AdapterDelegateFactory implements Factory<RuleGroupSingleLine1AdapterDelegate> {
    private final MembersInjector<RuleGroupSingleLine1AdapterDelegate> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<EnjoyLinkRouter> enjoyLinkHandlerProvider;
    /**
     * Supplies the DeviceInfo constructor argument.
     */
    private final Provider<DeviceInfo> imageLoaderProvider;
    private final Provider<NetworkStatus> trackerProvider;
    private final Provider<RecyclerView> recyclerViewProvider;
    private final Provider<VideoCacheManager> styleCacheProvider;

    public RuleGroupSingleLine1AdapterDelegateFactory(MembersInjector<RuleGroupSingleLine1AdapterDelegate> membersInjector,
                                                      Provider<Context> contextProvider,
                                                      Provider<EnjoyLinkRouter> enjoyLinkHandlerProvider,
                                                      Provider<DeviceInfo> imageLoaderProvider,
                                                      Provider<NetworkStatus> trackerProvider,
                                                      Provider<RecyclerView> recyclerViewProvider,
                                                      Provider<VideoCacheManager> styleCacheProvider) {
        // These null checks are asserts, so they only run when assertions are enabled. Without
        // assertions, a null provider fails later, in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert enjoyLinkHandlerProvider != null;
        this.enjoyLinkHandlerProvider = enjoyLinkHandlerProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
        assert recyclerViewProvider != null;
        this.recyclerViewProvider = recyclerViewProvider;
        assert styleCacheProvider != null;
        this.styleCacheProvider = styleCacheProvider;
    }

    @Override
    public RuleGroupSingleLine1AdapterDelegate get() {
        // Provider order must match the constructor's parameter order. Each get() pulls every
        // provider once and returns a new delegate.
        return MembersInjectors.injectMembers(
                membersInjector,
                new RuleGroupSingleLine1AdapterDelegate(contextProvider.get(),
                        enjoyLinkHandlerProvider.get(),
                        imageLoaderProvider.get(),
                        trackerProvider.get(),
                        recyclerViewProvider.get(),
                        styleCacheProvider.get())
        );
    }

    /**
     * Static entry point. It builds a factory without checking anything beyond the constructor's
     * asserts.
     */
    public static Factory<RuleGroupSingleLine1AdapterDelegate> create(MembersInjector<RuleGroupSingleLine1AdapterDelegate> membersInjector,
                                                                      Provider<Context> contextProvider,
                                                                      Provider<EnjoyLinkRouter> enjoyLinkHandlerProvider,
                                                                      Provider<DeviceInfo> imageLoaderProvider,
                                                                      Provider<NetworkStatus> trackerProvider,
                                                                      Provider<RecyclerView> recyclerViewProvider,
                                                                      Provider<VideoCacheManager> styleCacheProvider) {
        return new RuleGroupSingleLine1AdapterDelegateFactory(membersInjector,
                contextProvider,
                enjoyLinkHandlerProvider,
                imageLoaderProvider,
                trackerProvider,
                recyclerViewProvider,
                styleCacheProvider);
    }
}
