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

/**
 * Fills the injectable fields of UserBindPhoneActivity from ten providers. The base-class fields
 * are set through BaseActivityMembersInjector before the activity's own fields.
 */
public final class UserBindPhoneActivityMembersInjector
    implements MembersInjector<UserBindPhoneActivity> {
  private final Provider<SessionTracker> analytics;
  private final Provider<ApiContext> settings;
  private final Provider<EnjoyLinkRouter> enjoyLinkHelper;
  private final Provider<UserSession> appConfig;
  private final Provider<Toaster> networkState;
  private final Provider<LogoutManager> cartCounter;
  private final Provider<Dispatcher> sessionHolder;
  private final Provider<WxBindPhonePresenter> presenterProvider;
  private final Provider<SendCodePresenter> unloginHelper;
  private final Provider<SnsPreferences> snsManager;

  public UserBindPhoneActivityMembersInjector(
      Provider<SessionTracker> analytics,
      Provider<ApiContext> settings,
      Provider<EnjoyLinkRouter> enjoyLinkHelper,
      Provider<UserSession> appConfig,
      Provider<Toaster> networkState,
      Provider<LogoutManager> cartCounter,
      Provider<Dispatcher> sessionHolder,
      Provider<WxBindPhonePresenter> presenterProvider,
      Provider<SendCodePresenter> unloginHelper,
      Provider<SnsPreferences> snsManager) {
    // These asserts only run when assertions are enabled. Otherwise a null provider is stored and
    // fails later, at get() inside injectMembers.
    assert analytics != null;
    this.analytics = analytics;
    assert settings != null;
    this.settings = settings;
    assert enjoyLinkHelper != null;
    this.enjoyLinkHelper = enjoyLinkHelper;
    assert appConfig != null;
    this.appConfig = appConfig;
    assert networkState != null;
    this.networkState = networkState;
    assert cartCounter != null;
    this.cartCounter = cartCounter;
    assert sessionHolder != null;
    this.sessionHolder = sessionHolder;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert unloginHelper != null;
    this.unloginHelper = unloginHelper;
    assert snsManager != null;
    this.snsManager = snsManager;
  }

  /**
   * Static factory that builds the same injector as the constructor.
   */
  public static MembersInjector<UserBindPhoneActivity> create(
      Provider<SessionTracker> analytics,
      Provider<ApiContext> settings,
      Provider<EnjoyLinkRouter> enjoyLinkHelper,
      Provider<UserSession> appConfig,
      Provider<Toaster> networkState,
      Provider<LogoutManager> cartCounter,
      Provider<Dispatcher> sessionHolder,
      Provider<WxBindPhonePresenter> presenterProvider,
      Provider<SendCodePresenter> unloginHelper,
      Provider<SnsPreferences> snsManager) {
    return new UserBindPhoneActivityMembersInjector(analytics, settings, enjoyLinkHelper, appConfig, networkState, cartCounter, sessionHolder, presenterProvider, unloginHelper, snsManager);
  }

  @Override
  public void injectMembers(UserBindPhoneActivity instance) {
    // A null activity is rejected before any field is written, so no instance is left partly
    // injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members go first, then the fields declared on the activity itself.
    BaseActivityMembersInjector.injectAnalytics(instance, analytics);
    BaseActivityMembersInjector.injectUserService(instance, settings);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkHelper);
    // get() is called on every injection, so the provider decides whether activities share an
    // instance or each gets a new one.
    instance.userSession = appConfig.get();
    instance.toaster = networkState.get();
    instance.logoutManager = cartCounter.get();
    instance.dispatcher = sessionHolder.get();
    instance.bindPresenter = presenterProvider.get();
    instance.codePresenter = unloginHelper.get();
    // analytics is read a second time here. The base-class field and sessionTracker both come from
    // the same provider.
    instance.sessionTracker = analytics.get();
    instance.snsManager = snsManager.get();
  }
}
