/*
 * Provides GroupSingleProductAdapterDelegate objects to Dagger. It keeps a members injector and
 * four providers: Context, EnjoyLinkRouter, RecyclerView and VideoCacheManager. Every get() reads
 * each provider once, builds a new delegate from the four values, runs member injection on it and
 * returns it. Nothing is cached between calls.
 */
package com.garrorix.highgarden.ui.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.video.VideoCacheManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class GroupSingleProductAdapterDelegateFactory implements Factory<GroupSingleProductAdapterDelegate> {
    private final MembersInjector<GroupSingleProductAdapterDelegate> membersInjector;
    private final Provider<Context> contextProvider;
    private final Provider<EnjoyLinkRouter> enjoyLinkRouterProvider;
    /**
     * Provider for a RecyclerView handed straight to the delegate's constructor. It is read on
     * every get() call.
     */
    private final Provider<RecyclerView> recyclerViewProvider;
    /**
     * Source of the VideoCacheManager passed as the last constructor argument.
     */
    private final Provider<VideoCacheManager> videoCacheManagerProvider;

    /**
     * The parameter order must match the delegate constructor. get() passes Context, router,
     * RecyclerView and then the VideoCacheManager from videoCacheManagerProvider.
     */
    public GroupSingleProductAdapterDelegateFactory(MembersInjector<GroupSingleProductAdapterDelegate> membersInjector, Provider<Context> contextProvider, Provider<EnjoyLinkRouter> enjoyLinkRouterProvider, Provider<RecyclerView> recyclerViewProvider, Provider<VideoCacheManager> videoCacheManagerProvider) {
        // Java asserts only check when assertions are enabled. Otherwise any of these may be
        // stored as null, and a null provider fails only when get() calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert enjoyLinkRouterProvider != null;
        this.enjoyLinkRouterProvider = enjoyLinkRouterProvider;
        assert recyclerViewProvider != null;
        this.recyclerViewProvider = recyclerViewProvider;
        assert videoCacheManagerProvider != null;
        this.videoCacheManagerProvider = videoCacheManagerProvider;
    }

    @Override
    public GroupSingleProductAdapterDelegate get() {
        // The four providers are called in argument order before member injection begins, so the
        // delegate's constructor cannot rely on injected fields.
        return MembersInjectors.injectMembers(membersInjector, new GroupSingleProductAdapterDelegate(
                contextProvider.get(),
                enjoyLinkRouterProvider.get(),
                recyclerViewProvider.get(),
                videoCacheManagerProvider.get()
        ));
    }

    /**
     * Static convenience method that builds the factory through the constructor with the same five
     * arguments.
     */
    public static Factory<GroupSingleProductAdapterDelegate> create(MembersInjector<GroupSingleProductAdapterDelegate> membersInjector, Provider<Context> contextProvider, Provider<EnjoyLinkRouter> enjoyLinkRouterProvider, Provider<RecyclerView> recyclerViewProvider, Provider<VideoCacheManager> videoCacheManagerProvider) {
        return new GroupSingleProductAdapterDelegateFactory(membersInjector, contextProvider, enjoyLinkRouterProvider, recyclerViewProvider, videoCacheManagerProvider);
    }
}
