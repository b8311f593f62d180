/*
 * Injection factory for RuleGroupSingleLine1AdapterDelegate. It holds one provider per constructor
 * argument. Every get call asks all six providers for a value, builds a new delegate from them,
 * and then runs the members injector on that delegate before returning it. The static create
 * method only forwards to the constructor, so both paths give the same kind of factory.
 */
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

public final class RuleGroupSingleLine1AdapterDelegateFactory implements Factory<RuleGroupSingleLine1AdapterDelegate> {
    /**
     * Fills the delegate's injected members after construction, and runs on each new delegate in
     * get.
     */
    private final MembersInjector<RuleGroupSingleLine1AdapterDelegate> membersInjector;
    /**
     * Providers are stored rather than their values, so each get call receives fresh or shared
     * objects as each provider decides.
     */
    private final Provider<Context> contextProvider;
    private final Provider<EnjoyLinkRouter> enjoyLinkHandlerProvider;
    private final Provider<DeviceInfo> deviceInfoProvider;
    private final Provider<NetworkStatus> networkStatusProvider;
    private final Provider<RecyclerView> recyclerViewProvider;
    private final Provider<VideoCacheManager> videoCacheManagerProvider;

    public RuleGroupSingleLine1AdapterDelegateFactory(MembersInjector<RuleGroupSingleLine1AdapterDelegate> membersInjector,
                                                      Provider<Context> contextProvider,
                                                      Provider<EnjoyLinkRouter> enjoyLinkHandlerProvider,
                                                      Provider<DeviceInfo> deviceInfoProvider,
                                                      Provider<NetworkStatus> networkStatusProvider,
                                                      Provider<RecyclerView> recyclerViewProvider,
                                                      Provider<VideoCacheManager> videoCacheManagerProvider) {
        // Every check is a Java assert, active only when assertions are enabled. Without them, a
        // null provider is accepted here and fails with a NullPointerException when get first
        // calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert enjoyLinkHandlerProvider != null;
        this.enjoyLinkHandlerProvider = enjoyLinkHandlerProvider;
        assert deviceInfoProvider != null;
        this.deviceInfoProvider = deviceInfoProvider;
        assert networkStatusProvider != null;
        this.networkStatusProvider = networkStatusProvider;
        assert recyclerViewProvider != null;
        this.recyclerViewProvider = recyclerViewProvider;
        assert videoCacheManagerProvider != null;
        this.videoCacheManagerProvider = videoCacheManagerProvider;
    }

    @Override
    public RuleGroupSingleLine1AdapterDelegate get() {
        // Java evaluates the arguments left to right, so the context provider is called first and
        // the video cache provider last. The members injector runs only after the constructor has
        // returned.
        return MembersInjectors.injectMembers(
                membersInjector,
                new RuleGroupSingleLine1AdapterDelegate(contextProvider.get(),
                        enjoyLinkHandlerProvider.get(),
                        deviceInfoProvider.get(),
                        networkStatusProvider.get(),
                        recyclerViewProvider.get(),
                        videoCacheManagerProvider.get())
        );
    }

    /**
     * Static entry point that mirrors the constructor. It adds no checks beyond the constructor's
     * assertions.
     */
    public static Factory<RuleGroupSingleLine1AdapterDelegate> create(MembersInjector<RuleGroupSingleLine1AdapterDelegate> membersInjector,
                                                                      Provider<Context> contextProvider,
                                                                      Provider<EnjoyLinkRouter> enjoyLinkHandlerProvider,
                                                                      Provider<DeviceInfo> deviceInfoProvider,
                                                                      Provider<NetworkStatus> networkStatusProvider,
                                                                      Provider<RecyclerView> recyclerViewProvider,
                                                                      Provider<VideoCacheManager> videoCacheManagerProvider) {
        return new RuleGroupSingleLine1AdapterDelegateFactory(membersInjector,
                contextProvider,
                enjoyLinkHandlerProvider,
                deviceInfoProvider,
                networkStatusProvider,
                recyclerViewProvider,
                videoCacheManagerProvider);
    }
}
