/*
 * Fills a UserBindPhoneActivity's injected fields from ten providers held since construction.
 * create and the constructor only store the providers, and nothing is resolved until injectMembers
 * runs. It first hands three providers to BaseActivityMembersInjector for the base-activity
 * fields, then calls get() on each remaining provider and assigns the results straight to the
 * activity's fields. The activity must be injected before it reads any of those fields, and each
 * injection makes fresh get() calls rather than reusing earlier results.
 */
package com.garrorix.highgarden.ui.bind;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.task.Dispatcher;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.sns.SnsPreferences;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;
import com.garrorix.highgarden.ui.unlogin.SendCodePresenter;
import com.garrorix.highgarden.util.LogoutManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserBindPhoneActivityMembersInjector
    implements MembersInjector<UserBindPhoneActivity> {
  /**
   * Used twice during injection: it is passed to the base injector for its analytics field and
   * read again for the activity's own sessionTracker field.
   */
  private final Provider<SessionTracker> analytics;
  private final Provider<ApiContext> apiContextProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkRouterProvider;
  private final Provider<UserSession> userSessionProvider;
  private final Provider<Toaster> toasterProvider;
  private final Provider<LogoutManager> logoutManagerProvider;
  private final Provider<Dispatcher> dispatcherProvider;
  private final Provider<WxBindPhonePresenter> wxBindPhonePresenterProvider;
  private final Provider<SendCodePresenter> sendCodePresenterProvider;
  private final Provider<SnsPreferences> snsManager;

  public UserBindPhoneActivityMembersInjector(
      Provider<SessionTracker> analytics,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkRouterProvider,
      Provider<UserSession> userSessionProvider,
      Provider<Toaster> toasterProvider,
      Provider<LogoutManager> logoutManagerProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<WxBindPhonePresenter> wxBindPhonePresenterProvider,
      Provider<SendCodePresenter> sendCodePresenterProvider,
      Provider<SnsPreferences> snsManager) {
    // These checks run only when JVM assertions are enabled; otherwise a null provider is stored
    // and fails only once injection uses it.
    assert analytics != null;
    this.analytics = analytics;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkRouterProvider != null;
    this.enjoyLinkRouterProvider = enjoyLinkRouterProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert logoutManagerProvider != null;
    this.logoutManagerProvider = logoutManagerProvider;
    assert dispatcherProvider != null;
    this.dispatcherProvider = dispatcherProvider;
    assert wxBindPhonePresenterProvider != null;
    this.wxBindPhonePresenterProvider = wxBindPhonePresenterProvider;
    assert sendCodePresenterProvider != null;
    this.sendCodePresenterProvider = sendCodePresenterProvider;
    assert snsManager != null;
    this.snsManager = snsManager;
  }

  /**
   * Same as calling the constructor, but typed as the MembersInjector interface so callers depend
   * only on injectMembers.
   */
  public static MembersInjector<UserBindPhoneActivity> create(
      Provider<SessionTracker> analytics,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkRouterProvider,
      Provider<UserSession> userSessionProvider,
      Provider<Toaster> toasterProvider,
      Provider<LogoutManager> logoutManagerProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<WxBindPhonePresenter> wxBindPhonePresenterProvider,
      Provider<SendCodePresenter> sendCodePresenterProvider,
      Provider<SnsPreferences> snsManager) {
    return new UserBindPhoneActivityMembersInjector(analytics, apiContextProvider, enjoyLinkRouterProvider, userSessionProvider, toasterProvider, logoutManagerProvider, dispatcherProvider, wxBindPhonePresenterProvider, sendCodePresenterProvider, snsManager);
  }

  @Override
  public void injectMembers(UserBindPhoneActivity instance) {
    // Rejecting null before any provider is touched means no get() call is made for an injection
    // that cannot complete.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fields are set first and receive the providers themselves, so the base injector
    // decides when get() is called for them.
    BaseActivityMembersInjector.injectAnalytics(instance, analytics);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkRouterProvider);
    instance.userSession = userSessionProvider.get();
    instance.toaster = toasterProvider.get();
    instance.logoutManager = logoutManagerProvider.get();
    instance.dispatcher = dispatcherProvider.get();
    instance.bindPresenter = wxBindPhonePresenterProvider.get();
    instance.codePresenter = sendCodePresenterProvider.get();
    // Receives a second value from the analytics provider, separate from the call the base
    // injector makes with the same provider.
    instance.sessionTracker = analytics.get();
    instance.snsManager = snsManager.get();
  }
}
