package com.garrorix.highgarden.ui.setting;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.UserManager;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.permission.PermissionHelper;
import com.garrorix.highgarden.core.sns.SnsPreferences;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;
import com.garrorix.highgarden.ui.profile.address.AddressListPresenter;
import com.garrorix.highgarden.util.DeviceInfo;
import com.garrorix.highgarden.util.LogoutManager;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills SettingActivity's injected fields. The three base-activity members come first, then
 * fourteen activity fields drawn from thirteen providers plus a second read of analyticsProvider.
 */
public final class SettingActivityInjector implements MembersInjector<SettingActivity> {
  private final Provider<SessionTracker> analyticsProvider;
  private final Provider<ApiContext> trackerProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
  private final Provider<SnsPreferences> snsProvider;
  private final Provider<Toaster> sessionProvider;
  private final Provider<UserManager> coreProvider;
  private final Provider<LogoutManager> configProvider;
  private final Provider<DeviceInfo> storeProvider;
  private final Provider<PermissionHelper> stateProvider;
  private final Provider<OAuthResultSubscriber> oauthSubscriberProvider;
  private final Provider<AddressListPresenter> addressProvider;
  private final Provider<AccountStatusPresenter> presenterProvider;
  private final Provider<WeixinBindPresenter> weixinBindPresenterProvider;
  private final Provider<WeixinUserSubscriber> weixinUserSubscriberProvider;
  private final Provider<WeiboUserSubscriber> weiboUserSubscriberProvider;
  private final Provider<ProfilePicPresenter> bindSubscriberProvider;

  public SettingActivityInjector(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> trackerProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<SnsPreferences> snsProvider,
      Provider<Toaster> sessionProvider,
      Provider<UserManager> coreProvider,
      Provider<LogoutManager> configProvider,
      Provider<DeviceInfo> storeProvider,
      Provider<PermissionHelper> stateProvider,
      Provider<OAuthResultSubscriber> oauthSubscriberProvider,
      Provider<AddressListPresenter> addressProvider,
      Provider<AccountStatusPresenter> presenterProvider,
      Provider<WeixinBindPresenter> weixinBindPresenterProvider,
      Provider<WeixinUserSubscriber> weixinUserSubscriberProvider,
      Provider<WeiboUserSubscriber> weiboUserSubscriberProvider,
      Provider<ProfilePicPresenter> bindSubscriberProvider) {
    // Assertions are usually disabled at runtime. With them off, a null provider passes here and
    // only fails when injectMembers calls get() on it.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert snsProvider != null;
    this.snsProvider = snsProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert coreProvider != null;
    this.coreProvider = coreProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert stateProvider != null;
    this.stateProvider = stateProvider;
    assert oauthSubscriberProvider != null;
    this.oauthSubscriberProvider = oauthSubscriberProvider;
    assert addressProvider != null;
    this.addressProvider = addressProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert weixinBindPresenterProvider != null;
    this.weixinBindPresenterProvider = weixinBindPresenterProvider;
    assert weixinUserSubscriberProvider != null;
    this.weixinUserSubscriberProvider = weixinUserSubscriberProvider;
    assert weiboUserSubscriberProvider != null;
    this.weiboUserSubscriberProvider = weiboUserSubscriberProvider;
    assert bindSubscriberProvider != null;
    this.bindSubscriberProvider = bindSubscriberProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> trackerProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<SnsPreferences> snsProvider,
      Provider<Toaster> sessionProvider,
      Provider<UserManager> coreProvider,
      Provider<LogoutManager> configProvider,
      Provider<DeviceInfo> storeProvider,
      Provider<PermissionHelper> stateProvider,
      Provider<OAuthResultSubscriber> oauthSubscriberProvider,
      Provider<AddressListPresenter> addressProvider,
      Provider<AccountStatusPresenter> presenterProvider,
      Provider<WeixinBindPresenter> weixinBindPresenterProvider,
      Provider<WeixinUserSubscriber> weixinUserSubscriberProvider,
      Provider<WeiboUserSubscriber> weiboUserSubscriberProvider,
      Provider<ProfilePicPresenter> bindSubscriberProvider) {
    return new SettingActivityInjector(
        analyticsProvider,
        trackerProvider,
        enjoyLinkProvider,
        snsProvider,
        sessionProvider,
        coreProvider,
        configProvider,
        storeProvider,
        stateProvider,
        oauthSubscriberProvider,
        addressProvider,
        presenterProvider,
        weixinBindPresenterProvider,
        weixinUserSubscriberProvider,
        weiboUserSubscriberProvider,
        bindSubscriberProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // A null instance is rejected before any provider is touched, so no provider is asked for an
    // object that would be thrown away.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members first, through the shared BaseActivityMembersInjector and in the same order as
    // the other activity injectors. The activity's own fields follow.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectUserService(instance, trackerProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    // Provider names here don't describe what they carry, and field names don't always match their
    // types. Pair each field with its provider by type when adding or moving one.
    instance.snsPreferences = snsProvider.get();
    instance.toaster = sessionProvider.get();
    instance.userManager = coreProvider.get();
    instance.logoutHelper = configProvider.get();
    instance.deviceInfo = storeProvider.get();
    // analyticsProvider is read a second time, after injectAnalytics. This field and the base
    // member hold the same SessionTracker only if that provider is scoped.
    instance.analyticsTracker = analyticsProvider.get();
    instance.permissionRequester = stateProvider.get();
    // weiboPresenter receives an OAuthResultSubscriber. The WeiboUserSubscriber goes to
    // weiboBindPresenter further down.
    instance.oauthResultSubscriber = oauthSubscriberProvider.get();
    instance.addressPresenter = addressProvider.get();
    // RefundPresenter receives the AccountStatusPresenter. userPresenter receives the
    // WeixinBindPresenter, whose factory also runs its own field injection.
    instance.accountStatusPresenter = presenterProvider.get();
    instance.weixinBindPresenter = weixinBindPresenterProvider.get();
    instance.weixinUserSubscriber = weixinUserSubscriberProvider.get();
    instance.weiboUserSubscriber = weiboUserSubscriberProvider.get();
    // profilePresenter receives the ProfilePicPresenter. Every get() here runs once per
    // injectMembers call, so injecting twice may replace these presenters, depending on each
    // provider's scope.
    instance.profilePresenter = bindSubscriberProvider.get();
  }
}
