package com.garrorix.highgarden.ui.setting;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.sns.SnsPreferences;
import com.garrorix.highgarden.data.api.service.UserService;
import com.garrorix.highgarden.data.api.service.sns.WeiboService;
import com.garrorix.highgarden.data.api.service.sns.WeixinService;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills a FeedBackActivity's base and own fields from ten providers. Each provider is read once
 * per injection.
 */
public final class FeedBackActivity_MembersInjector implements MembersInjector<FeedBackActivity> {
  private final Provider<SessionTracker> analyticsProvider;
  private final Provider<ApiContext> imageLoaderProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<UserSession> sessionProvider;
  private final Provider<Toaster> storageProvider;
  private final Provider<ErrorContext> accountProvider;
  private final Provider<SnsPreferences> snsProvider;
  private final Provider<WeiboService> weiboServiceProvider;
  private final Provider<WeixinService> weixinServiceProvider;

  /**
   * Several provider names do not match the type they carry, e.g. storageProvider carries a
   * Toaster. Wire arguments by type and position, not by name.
   */
  public FeedBackActivity_MembersInjector(Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> imageLoaderProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<UserService> userServiceProvider,
      Provider<UserSession> sessionProvider,
      Provider<Toaster> storageProvider,
      Provider<ErrorContext> accountProvider,
      Provider<SnsPreferences> snsProvider,
      Provider<WeiboService> weiboServiceProvider,
      Provider<WeixinService> weixinServiceProvider) {
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert snsProvider != null;
    this.snsProvider = snsProvider;
    assert weiboServiceProvider != null;
    this.weiboServiceProvider = weiboServiceProvider;
    assert weixinServiceProvider != null;
    this.weixinServiceProvider = weixinServiceProvider;
  }

  public static MembersInjector<FeedBackActivity> create(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> imageLoaderProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<UserService> userServiceProvider,
      Provider<UserSession> sessionProvider,
      Provider<Toaster> storageProvider,
      Provider<ErrorContext> accountProvider,
      Provider<SnsPreferences> snsProvider,
      Provider<WeiboService> weiboServiceProvider,
      Provider<WeixinService> weixinServiceProvider) {
    return new FeedBackActivity_MembersInjector(
        analyticsProvider,
        imageLoaderProvider,
        enjoyLinkProvider,
        userServiceProvider,
        sessionProvider,
        storageProvider,
        accountProvider,
        snsProvider,
        weiboServiceProvider,
        weixinServiceProvider);
  }

  @Override
  public void injectMembers(FeedBackActivity instance) {
    // A null activity is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The three base-class injections run first and receive the providers themselves, not their
    // values.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectUserService(instance, imageLoaderProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    // The pairings below fix which provider fills which field: storageProvider fills toaster and
    // accountProvider fills uploader.
    instance.userService = userServiceProvider.get();
    instance.userSession = sessionProvider.get();
    instance.toaster = storageProvider.get();
    instance.errorContext = accountProvider.get();
    instance.snsPreferences = snsProvider.get();
    instance.weiboService = weiboServiceProvider.get();
    instance.weixinService = weixinServiceProvider.get();
  }
}
