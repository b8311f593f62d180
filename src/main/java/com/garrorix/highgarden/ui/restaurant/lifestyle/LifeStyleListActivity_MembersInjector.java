package com.garrorix.highgarden.ui.restaurant.lifestyle;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.share.ShareManager;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;
import com.garrorix.highgarden.util.DeviceInfo;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects LifeStyleListActivity's fields. The base activity's fields are set through
 * BaseActivityMembersInjector before the activity's own fields.
 */
public final class LifeStyleListActivity_MembersInjector
    implements MembersInjector<LifeStyleListActivity> {
  private final Provider<SessionTracker> analyticsProvider;

  private final Provider<ApiContext> helperProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  private final Provider<Toaster> uiHelperProvider;

  private final Provider<LifeStyleListPresenter> lifeStyleProvider;

  private final Provider<UserSession> appProvider;

  private final Provider<ShareManager> settingsProvider;

  private final Provider<DeviceInfo> sessionProvider;

  /**
   * Each provider is matched by its type parameter, not its name. For example, helperProvider
   * supplies ApiContext and sessionProvider supplies DeviceInfo.
   */
  public LifeStyleListActivity_MembersInjector(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> helperProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<Toaster> uiHelperProvider,
      Provider<LifeStyleListPresenter> lifeStyleProvider,
      Provider<UserSession> appProvider,
      Provider<ShareManager> settingsProvider,
      Provider<DeviceInfo> sessionProvider) {
    // These checks only run with assertions enabled. Without them, a null provider fails later,
    // inside injectMembers.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert uiHelperProvider != null;
    this.uiHelperProvider = uiHelperProvider;
    assert lifeStyleProvider != null;
    this.lifeStyleProvider = lifeStyleProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<LifeStyleListActivity> create(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> helperProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<Toaster> uiHelperProvider,
      Provider<LifeStyleListPresenter> lifeStyleProvider,
      Provider<UserSession> appProvider,
      Provider<ShareManager> settingsProvider,
      Provider<DeviceInfo> sessionProvider) {

    return new LifeStyleListActivity_MembersInjector(
        analyticsProvider,
        helperProvider,
        enjoyLinkProvider,
        uiHelperProvider,
        lifeStyleProvider,
        appProvider,
        settingsProvider,
        sessionProvider);
  }

  @Override
  public void injectMembers(LifeStyleListActivity instance) {
    // Fails fast on null before any field is touched, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields first, then subclass fields. Subclass code can rely on the base members
    // already being set.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectUserService(instance, helperProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    instance.toasts = uiHelperProvider.get();
    // The router provider is queried a second time here. Whether linkResolver and the base class's
    // router are the same instance depends on the provider's scope.
    instance.linkResolver = enjoyLinkProvider.get();
    instance.presenter = lifeStyleProvider.get();
    instance.userState = appProvider.get();
    instance.shareableManager = settingsProvider.get();
    instance.deviceUtils = sessionProvider.get();
  }
}
