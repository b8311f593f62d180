/*
 * Builds SelectedRecommendAdapterDelegate objects for dependency injection. Each createDelegate
 * call, reached through get, reads a Context, an EnjoyLinkRouter, a RecyclerView and a
 * VideoCacheManager from their providers. It passes them to the delegate constructor in that
 * order, then runs the members injector before returning the delegate. Each call therefore yields
 * a new delegate, and create simply wraps the constructor with the same parameters.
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

public final class SelectedRecommendAdapterDelegateFactory implements Factory {
  private final MembersInjector<SelectedRecommendAdapterDelegate> injector;

  private final Provider<Context> contextProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  /**
   * The RecyclerView is injected like any other dependency, so the delegate works with whichever
   * RecyclerView instance the graph provides when the delegate is built.
   */
  private final Provider<RecyclerView> recyclerViewProvider;

  private final Provider<VideoCacheManager> videoCacheManagerProvider;

  @Override
  public Object get() {
    return createDelegate();
  }

  /**
   * Parameter order context, router, RecyclerView, video cache manager must stay aligned with
   * create and with the constructor call in createDelegate.
   */
  public SelectedRecommendAdapterDelegateFactory(
      MembersInjector<SelectedRecommendAdapterDelegate> injector,
      Provider<Context> contextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<RecyclerView> recyclerViewProvider,
      Provider<VideoCacheManager> videoCacheManagerProvider) {
    // These assertions are effective only with assertions enabled; without them, null providers
    // are accepted and fail on the first createDelegate call.
    assert injector != null;
    this.injector = injector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert recyclerViewProvider != null;
    this.recyclerViewProvider = recyclerViewProvider;
    assert videoCacheManagerProvider != null;
    this.videoCacheManagerProvider = videoCacheManagerProvider;
  }

  public SelectedRecommendAdapterDelegate createDelegate() {
    // The members injector runs after the constructor returns, so the constructor cannot rely on
    // fields filled by injection.
    return MembersInjectors.injectMembers(injector, new SelectedRecommendAdapterDelegate(
            contextProvider.get(),
            enjoyLinkProvider.get(),
            recyclerViewProvider.get(),
            videoCacheManagerProvider.get()));
  }

  public static Factory<SelectedRecommendAdapterDelegate> create(
      MembersInjector<SelectedRecommendAdapterDelegate> injector,
      Provider<Context> contextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<RecyclerView> recyclerViewProvider,
      Provider<VideoCacheManager> videoCacheManagerProvider) {
    return new SelectedRecommendAdapterDelegateFactory(injector, contextProvider, enjoyLinkProvider, recyclerViewProvider, videoCacheManagerProvider);
  }
}
