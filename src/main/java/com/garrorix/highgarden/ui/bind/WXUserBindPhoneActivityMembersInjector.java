/*
 * Dagger members injector for WXUserBindPhoneActivity. The constructor only stores one Provider
 * per injected field. injectMembers passes three of the providers themselves to
 * BaseActivityMembersInjector's static helpers. It then calls get() on each remaining provider and
 * assigns the result to the activity field with the matching name. The field names decide where
 * each value lands, so renaming one provider or field requires changing the other to match.
 */
package com.garrorix.highgarden.ui.bind;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.android.task.Dispatcher;
import com.garrorix.highgarden.core.AccountManager;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.AnalyticsTracker;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;
import com.garrorix.highgarden.ui.unlogin.SendCodePresenter;
import com.garrorix.highgarden.util.LogoutManager;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injectable fields of WXUserBindPhoneActivity: the base-class fields through
 * BaseActivityMembersInjector first, then the activity's own fields.
 */
public final class WXUserBindPhoneActivityMembersInjector
    implements MembersInjector<WXUserBindPhoneActivity> {
  private final Provider<SessionTracker> sessionTracker;
  private final Provider<ApiContext> apiContext;
  private final Provider<EnjoyLinkRouter> enjoyLinkRouter;
  private final Provider<Toaster> toaster;
  private final Provider<UserSession> userSession;
  private final Provider<SendCodePresenter> sendCodePresenter;
  private final Provider<WxBindPhonePresenter> bindPresenter;
  private final Provider<Dispatcher> dispatcher;
  private final Provider<AnalyticsTracker> analytics;
  private final Provider<LogoutManager> logoutManager;
  private final Provider<AccountManager> accountManager;

  /**
   * Nothing here checks for null providers, so a null one fails only when injectMembers reaches
   * it.
   */
  public WXUserBindPhoneActivityMembersInjector(
      Provider<SessionTracker> sessionTracker,
      Provider<ApiContext> apiContext,
      Provider<EnjoyLinkRouter> enjoyLinkRouter,
      Provider<Toaster> toaster,
      Provider<UserSession> userSession,
      Provider<SendCodePresenter> sendCodePresenter,
      Provider<WxBindPhonePresenter> bindPresenter,
      Provider<Dispatcher> dispatcher,
      Provider<AnalyticsTracker> analytics,
      Provider<LogoutManager> logoutManager,
      Provider<AccountManager> accountManager) {
    this.sessionTracker = sessionTracker;
    this.apiContext = apiContext;
    this.enjoyLinkRouter = enjoyLinkRouter;
    this.toaster = toaster;
    this.userSession = userSession;
    this.sendCodePresenter = sendCodePresenter;
    this.bindPresenter = bindPresenter;
    this.dispatcher = dispatcher;
    this.analytics = analytics;
    this.logoutManager = logoutManager;
    this.accountManager = accountManager;
  }

  @Override
  public void injectMembers(WXUserBindPhoneActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // injectAnalytics receives the SessionTracker provider, not the AnalyticsTracker one. The
    // AnalyticsTracker goes separately to instance.analytics below.
    BaseActivityMembersInjector.injectAnalytics(instance, sessionTracker);
    BaseActivityMembersInjector.injectApiContext(instance, apiContext);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkRouter);
    // No assignment depends on another, and each one reads only its own provider.
    instance.toaster = toaster.get();
    instance.userSession = userSession.get();
    instance.sendCodePresenter = sendCodePresenter.get();
    instance.bindPresenter = bindPresenter.get();
    instance.dispatcher = dispatcher.get();
    instance.analytics = analytics.get();
    instance.logoutManager = logoutManager.get();
    instance.accountManager = accountManager.get();
  }
}
