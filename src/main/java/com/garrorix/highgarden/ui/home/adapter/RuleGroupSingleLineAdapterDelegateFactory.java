/*
 * Builds RuleGroupSingleLineAdapterDelegate objects for dependency injection. The factory holds
 * six providers: context, link router, device info, network status, a RecyclerView and a video
 * cache manager. Each createDelegate call, reached through get, reads all six and passes them to
 * the delegate constructor in that fixed order. It then runs the members injector on the delegate
 * and returns it, so every call produces a new, fully injected delegate. create is a static
 * wrapper for the constructor, taking the same arguments.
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

public final class RuleGroupSingleLineAdapterDelegateFactory implements Factory {
  private final MembersInjector<RuleGroupSingleLineAdapterDelegate> injector;

  private final Provider<Context> contextProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  /**
   * The RecyclerView comes from a provider like the other dependencies, so the delegate receives
   * whichever RecyclerView instance the graph supplies at creation time.
   */
  private final Provider<RecyclerView> recyclerViewProvider;

  private final Provider<VideoCacheManager> videoCacheManagerProvider;

  @Override
  public Object get() {
    return createDelegate();
  }

  /**
   * All seven arguments are stored unchanged. The same sequence appears in create and in
   * createDelegate's constructor call, and the three places must change together.
   */
  public RuleGroupSingleLineAdapterDelegateFactory(
      MembersInjector<RuleGroupSingleLineAdapterDelegate> injector,
      Provider<Context> contextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<RecyclerView> recyclerViewProvider,
      Provider<VideoCacheManager> videoCacheManagerProvider) {
    // The null checks guard only when assertions are enabled; otherwise a null provider is kept
    // and fails with a NullPointerException when createDelegate calls get on it.
    assert injector != null;
    this.injector = injector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert networkStatusProvider != null;
    this.networkStatusProvider = networkStatusProvider;
    assert recyclerViewProvider != null;
    this.recyclerViewProvider = recyclerViewProvider;
    assert videoCacheManagerProvider != null;
    this.videoCacheManagerProvider = videoCacheManagerProvider;
  }

  public RuleGroupSingleLineAdapterDelegate createDelegate() {
    // Every provider is queried on each call, so two delegates from this factory share a
    // dependency only if its provider returns the same object twice.
    return MembersInjectors.injectMembers(injector, new RuleGroupSingleLineAdapterDelegate(
            contextProvider.get(),
            enjoyLinkProvider.get(),
            deviceInfoProvider.get(),
            networkStatusProvider.get(),
            recyclerViewProvider.get(),
            videoCacheManagerProvider.get()));
  }

  public static Factory<RuleGroupSingleLineAdapterDelegate> create(
      MembersInjector<RuleGroupSingleLineAdapterDelegate> injector,
      Provider<Context> contextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<RecyclerView> recyclerViewProvider,
      Provider<VideoCacheManager> videoCacheManagerProvider) {
    return new RuleGroupSingleLineAdapterDelegateFactory(injector, contextProvider, enjoyLinkProvider, deviceInfoProvider, networkStatusProvider, recyclerViewProvider, videoCacheManagerProvider);
  }
}
