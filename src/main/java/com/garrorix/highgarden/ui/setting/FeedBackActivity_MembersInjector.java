/*
 * Fills the dependency fields of a FeedBackActivity from ten Dagger providers. The static create
 * and the constructor only store the providers, and nothing is fetched until injectMembers runs.
 * That method first hands three providers to BaseActivityMembersInjector. It then calls get() on
 * the remaining seven and assigns each result to the matching activity field. Because those fields
 * are assigned from this class, they cannot be private on the activity and must stay visible
 * within this package.
 */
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

public final class FeedBackActivity_MembersInjector implements MembersInjector<FeedBackActivity> {
  private final Provider<SessionTracker> analyticsProvider;
  private final Provider<ApiContext> apiContextProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<UserSession> userSessionProvider;
  private final Provider<Toaster> toasterProvider;
  private final Provider<ErrorContext> errorContextProvider;
  private final Provider<SnsPreferences> snsPreferencesProvider;
  private final Provider<WeiboService> weiboServiceProvider;
  private final Provider<WeixinService> weixinServiceProvider;

  public FeedBackActivity_MembersInjector(Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<UserService> userServiceProvider,
      Provider<UserSession> userSessionProvider,
      Provider<Toaster> toasterProvider,
      Provider<ErrorContext> errorContextProvider,
      Provider<SnsPreferences> snsPreferencesProvider,
      Provider<WeiboService> weiboServiceProvider,
      Provider<WeixinService> weixinServiceProvider) {
    // These null checks are Java assert statements, so they only fire when assertions are enabled
    // in the running VM; otherwise a null provider is stored and fails later, when it is first
    // used.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert snsPreferencesProvider != null;
    this.snsPreferencesProvider = snsPreferencesProvider;
    assert weiboServiceProvider != null;
    this.weiboServiceProvider = weiboServiceProvider;
    assert weixinServiceProvider != null;
    this.weixinServiceProvider = weixinServiceProvider;
  }

  /**
   * Static entry point that returns the injector behind Dagger's MembersInjector interface, taking
   * the providers in the same order as the constructor.
   */
  public static MembersInjector<FeedBackActivity> create(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<UserService> userServiceProvider,
      Provider<UserSession> userSessionProvider,
      Provider<Toaster> toasterProvider,
      Provider<ErrorContext> errorContextProvider,
      Provider<SnsPreferences> snsPreferencesProvider,
      Provider<WeiboService> weiboServiceProvider,
      Provider<WeixinService> weixinServiceProvider) {
    return new FeedBackActivity_MembersInjector(
        analyticsProvider,
        apiContextProvider,
        enjoyLinkProvider,
        userServiceProvider,
        userSessionProvider,
        toasterProvider,
        errorContextProvider,
        snsPreferencesProvider,
        weiboServiceProvider,
        weixinServiceProvider);
  }

  @Override
  public void injectMembers(FeedBackActivity instance) {
    // This is an explicit check, unlike the asserts above, so a null activity always fails here
    // with a descriptive NullPointerException rather than partway through the field assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The analytics, API context and link-router providers are handed to
    // BaseActivityMembersInjector rather than assigned here; they are passed as providers, not
    // values, which leaves the call to get() to that helper.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    // Each get() is called once per injection, so every injected activity receives whatever the
    // provider returns at that moment; whether that instance is shared or fresh depends on the
    // provider's binding.
    instance.userService = userServiceProvider.get();
    instance.userSession = userSessionProvider.get();
    instance.toaster = toasterProvider.get();
    instance.errorContext = errorContextProvider.get();
    instance.snsPreferences = snsPreferencesProvider.get();
    instance.weiboService = weiboServiceProvider.get();
    instance.weixinService = weixinServiceProvider.get();
  }
}
