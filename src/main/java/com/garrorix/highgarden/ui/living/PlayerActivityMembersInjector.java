package com.garrorix.highgarden.ui.living;

import b.b_2;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.base.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;
import com.garrorix.highgarden.video.VideoCacheManager;

import javax.a.a_2;

import okhttp3.OkHttpClient;

/**
 * Injects PlayerActivity. The three base fields go through BaseActivityMembersInjector, then the
 * Toaster, VideoCacheManager and OkHttpClient fields. Field names differ from their types:
 * dataRepository holds the Toaster and httpDataSourceFactory holds the VideoCacheManager.
 */
public final class PlayerActivityMembersInjector implements b_2<PlayerActivity> {
  private final a_2<SessionTracker> analyticsProvider;
  private final a_2<ApiContext> settingsProvider;
  private final a_2<EnjoyLinkRouter> enjoyLinkProvider;
  private final a_2<Toaster> dataRepositoryProvider;
  private final a_2<VideoCacheManager> httpDataSourceFactoryProvider;
  private final a_2<OkHttpClient> okHttpClientProvider;

  public PlayerActivityMembersInjector(
      a_2<SessionTracker> analyticsProvider,
      a_2<ApiContext> settingsProvider,
      a_2<EnjoyLinkRouter> enjoyLinkProvider,
      a_2<Toaster> dataRepositoryProvider,
      a_2<VideoCacheManager> httpDataSourceFactoryProvider,
      a_2<OkHttpClient> okHttpClientProvider) {
    // These null checks run only with assertions enabled. Otherwise a null provider fails later,
    // when a() calls it.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert httpDataSourceFactoryProvider != null;
    this.httpDataSourceFactoryProvider = httpDataSourceFactoryProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static b_2<PlayerActivity> create(
      a_2<SessionTracker> analyticsProvider,
      a_2<ApiContext> settingsProvider,
      a_2<EnjoyLinkRouter> enjoyLinkProvider,
      a_2<Toaster> dataRepositoryProvider,
      a_2<VideoCacheManager> httpDataSourceFactoryProvider,
      a_2<OkHttpClient> okHttpClientProvider) {
    return new PlayerActivityMembersInjector(analyticsProvider, settingsProvider, enjoyLinkProvider, dataRepositoryProvider, httpDataSourceFactoryProvider, okHttpClientProvider);
  }

  @Override
  public void a(PlayerActivity instance) {
    // A null instance is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectSessionTracker(instance, analyticsProvider);
    BaseActivityMembersInjector.injectApiContext(instance, settingsProvider);
    BaseActivityMembersInjector.injectEnjoyLinkRouter(instance, enjoyLinkProvider);
    // Each injection calls b() again on every provider.
    instance.dataRepository = dataRepositoryProvider.b();
    instance.httpDataSourceFactory = httpDataSourceFactoryProvider.b();
    instance.okHttpClient = okHttpClientProvider.b();
  }
}
