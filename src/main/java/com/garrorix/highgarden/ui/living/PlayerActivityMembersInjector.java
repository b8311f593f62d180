/*
 * Fills a PlayerActivity's injected fields from six providers that are kept from construction
 * onward. injectMembers rejects a null target before touching any provider. It then passes the
 * session tracker, API context and router providers to static helpers, and assigns the remaining
 * fields from one get() call each. create only forwards its arguments to the constructor in the
 * same order.
 */
package com.garrorix.highgarden.ui.living;

import dagger.MembersInjector;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;
import com.garrorix.highgarden.video.VideoCacheManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Injects PlayerActivity. The three base fields go through BaseActivityMembersInjector, then the
 * Toaster, VideoCacheManager and OkHttpClient fields.
 */
public final class PlayerActivityMembersInjector implements MembersInjector<PlayerActivity> {
  private final Provider<SessionTracker> analyticsProvider;
  private final Provider<ApiContext> apiContextProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
  private final Provider<Toaster> toasterProvider;
  private final Provider<VideoCacheManager> videoCacheManagerProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The providers are stored as given, and no get() call happens here. Nothing is built until
   * injectMembers runs.
   */
  public PlayerActivityMembersInjector(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<Toaster> toasterProvider,
      Provider<VideoCacheManager> videoCacheManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // These null checks run only with assertions enabled. Otherwise a null provider fails later,
    // when injectMembers() calls it.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert videoCacheManagerProvider != null;
    this.videoCacheManagerProvider = videoCacheManagerProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Returns a new injector on every call. No injector instance is shared between callers.
   */
  public static MembersInjector<PlayerActivity> create(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<Toaster> toasterProvider,
      Provider<VideoCacheManager> videoCacheManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new PlayerActivityMembersInjector(analyticsProvider, apiContextProvider, enjoyLinkProvider, toasterProvider, videoCacheManagerProvider, okHttpClientProvider);
  }

  @Override
  public void injectMembers(PlayerActivity instance) {
    // A null target fails at once with a message naming the cause, before any provider is asked
    // for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helpers receive the providers themselves, not their values, so those helpers decide when
    // get() is called.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    // Each injection calls get() again on every provider.
    instance.toaster = toasterProvider.get();
    // buildDataSourceFactory and initializePlayer read these two fields. A provider that returns
    // null here only shows up later, when those methods use the value.
    instance.videoCacheManager = videoCacheManagerProvider.get();
    instance.okHttpClient = okHttpClientProvider.get();
  }
}
