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
 * Toaster, VideoCacheManager and OkHttpClient fields. Field names differ from their types:
 * dataRepository holds the Toaster and httpDataSourceFactory holds the VideoCacheManager.
 */
public final class PlayerActivityMembersInjector implements MembersInjector<PlayerActivity> {
  private final Provider<SessionTracker> analyticsProvider;
  private final Provider<ApiContext> settingsProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
  private final Provider<Toaster> dataRepositoryProvider;
  private final Provider<VideoCacheManager> httpDataSourceFactoryProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public PlayerActivityMembersInjector(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> settingsProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<Toaster> dataRepositoryProvider,
      Provider<VideoCacheManager> httpDataSourceFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    // These null checks run only with assertions enabled. Otherwise a null provider fails later,
    // when injectMembers() calls it.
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

  public static MembersInjector<PlayerActivity> create(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> settingsProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<Toaster> dataRepositoryProvider,
      Provider<VideoCacheManager> httpDataSourceFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new PlayerActivityMembersInjector(analyticsProvider, settingsProvider, enjoyLinkProvider, dataRepositoryProvider, httpDataSourceFactoryProvider, okHttpClientProvider);
  }

  @Override
  public void injectMembers(PlayerActivity instance) {
    // A null instance is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectUserService(instance, settingsProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    // Each injection calls get() again on every provider.
    instance.dataRepository = dataRepositoryProvider.get();
    instance.httpDataSourceFactory = httpDataSourceFactoryProvider.get();
    instance.okHttpClient = okHttpClientProvider.get();
  }
}
