/*
 * Fills every injectable field of SettingActivity from sixteen providers. The constructor only
 * stores the providers. Each injectMembers call first sets the three base-activity fields through
 * the shared helpers, then assigns fourteen activity fields directly, several of them presenters
 * and subscribers. Those produced by factories in this package arrive already constructed and
 * field-injected. The analytics provider feeds both the base field and the activity's own
 * analyticsTracker field.
 */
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

public final class SettingActivityInjector implements MembersInjector<SettingActivity> {
  /**
   * Used twice per injection, once by the base helper and once for analyticsTracker, so two get()
   * calls happen; whether they return the same tracker depends on the provider's scope.
   */
  private final Provider<SessionTracker> analyticsProvider;
  private final Provider<ApiContext> apiContextProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
  private final Provider<SnsPreferences> snsPreferencesProvider;
  private final Provider<Toaster> toasterProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<LogoutManager> logoutManagerProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<PermissionHelper> permissionHelperProvider;
  /**
   * The presenters and subscribers from here down are each fetched with their own get(); those
   * backed by factories in this package build a new, field-injected instance on every call.
   */
  private final Provider<OAuthResultSubscriber> oAuthResultSubscriberProvider;
  private final Provider<AddressListPresenter> addressListPresenterProvider;
  private final Provider<AccountStatusPresenter> accountStatusPresenterProvider;
  private final Provider<WeixinBindPresenter> weixinBindPresenterProvider;
  private final Provider<WeixinUserSubscriber> weixinUserSubscriberProvider;
  private final Provider<WeiboUserSubscriber> weiboUserSubscriberProvider;
  private final Provider<ProfilePicPresenter> profilePicPresenterProvider;

  public SettingActivityInjector(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<SnsPreferences> snsPreferencesProvider,
      Provider<Toaster> toasterProvider,
      Provider<UserManager> userManagerProvider,
      Provider<LogoutManager> logoutManagerProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<OAuthResultSubscriber> oAuthResultSubscriberProvider,
      Provider<AddressListPresenter> addressListPresenterProvider,
      Provider<AccountStatusPresenter> accountStatusPresenterProvider,
      Provider<WeixinBindPresenter> weixinBindPresenterProvider,
      Provider<WeixinUserSubscriber> weixinUserSubscriberProvider,
      Provider<WeiboUserSubscriber> weiboUserSubscriberProvider,
      Provider<ProfilePicPresenter> profilePicPresenterProvider) {
    // The asserts run only when assertions are enabled; otherwise a null provider is stored
    // silently and fails with a NullPointerException inside injectMembers.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert snsPreferencesProvider != null;
    this.snsPreferencesProvider = snsPreferencesProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert logoutManagerProvider != null;
    this.logoutManagerProvider = logoutManagerProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert permissionHelperProvider != null;
    this.permissionHelperProvider = permissionHelperProvider;
    assert oAuthResultSubscriberProvider != null;
    this.oAuthResultSubscriberProvider = oAuthResultSubscriberProvider;
    assert addressListPresenterProvider != null;
    this.addressListPresenterProvider = addressListPresenterProvider;
    assert accountStatusPresenterProvider != null;
    this.accountStatusPresenterProvider = accountStatusPresenterProvider;
    assert weixinBindPresenterProvider != null;
    this.weixinBindPresenterProvider = weixinBindPresenterProvider;
    assert weixinUserSubscriberProvider != null;
    this.weixinUserSubscriberProvider = weixinUserSubscriberProvider;
    assert weiboUserSubscriberProvider != null;
    this.weiboUserSubscriberProvider = weiboUserSubscriberProvider;
    assert profilePicPresenterProvider != null;
    this.profilePicPresenterProvider = profilePicPresenterProvider;
  }

  /**
   * Static entry point that forwards all sixteen providers unchanged to the constructor.
   */
  public static MembersInjector<SettingActivity> create(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<SnsPreferences> snsPreferencesProvider,
      Provider<Toaster> toasterProvider,
      Provider<UserManager> userManagerProvider,
      Provider<LogoutManager> logoutManagerProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<OAuthResultSubscriber> oAuthResultSubscriberProvider,
      Provider<AddressListPresenter> addressListPresenterProvider,
      Provider<AccountStatusPresenter> accountStatusPresenterProvider,
      Provider<WeixinBindPresenter> weixinBindPresenterProvider,
      Provider<WeixinUserSubscriber> weixinUserSubscriberProvider,
      Provider<WeiboUserSubscriber> weiboUserSubscriberProvider,
      Provider<ProfilePicPresenter> profilePicPresenterProvider) {
    return new SettingActivityInjector(
        analyticsProvider,
        apiContextProvider,
        enjoyLinkProvider,
        snsPreferencesProvider,
        toasterProvider,
        userManagerProvider,
        logoutManagerProvider,
        deviceInfoProvider,
        permissionHelperProvider,
        oAuthResultSubscriberProvider,
        addressListPresenterProvider,
        accountStatusPresenterProvider,
        weixinBindPresenterProvider,
        weixinUserSubscriberProvider,
        weiboUserSubscriberProvider,
        profilePicPresenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // Checked before any get(), so a null activity never triggers provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fields go first through the shared helpers, in the same order as the other activity
    // injectors here.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    // The direct field writes from here down require each target field to be visible within this
    // package; a private field would stop this injector from compiling.
    instance.snsPreferences = snsPreferencesProvider.get();
    instance.toaster = toasterProvider.get();
    instance.userManager = userManagerProvider.get();
    // Activity field names differ from provider names here (logoutHelper from the logout manager),
    // so match by type when adding or renaming a dependency.
    instance.logoutHelper = logoutManagerProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
    // This is the second get() on the analytics provider; see the field note above.
    instance.analyticsTracker = analyticsProvider.get();
    instance.permissionRequester = permissionHelperProvider.get();
    // When OAuthResultSubscriberFactory backs this provider, the subscriber is already built with
    // its error context, OAuth service and context.
    instance.oauthResultSubscriber = oAuthResultSubscriberProvider.get();
    instance.addressPresenter = addressListPresenterProvider.get();
    // The WeixinBindPresenter's factory also runs its own field injection.
    instance.accountStatusPresenter = accountStatusPresenterProvider.get();
    // When backed by WeixinBindPresenterFactory, this get() constructs the presenter from four
    // providers: error context, Weixin service, user service and context.
    instance.weixinBindPresenter = weixinBindPresenterProvider.get();
    // Kept separate from weixinBindPresenter above; the two come from different providers and
    // factories.
    instance.weixinUserSubscriber = weixinUserSubscriberProvider.get();
    // Built by WeiboUserSubscriberFactory when that factory backs the provider.
    instance.weiboUserSubscriber = weiboUserSubscriberProvider.get();
    // Every get() here runs once per injectMembers call, so injecting twice may replace these
    // presenters, depending on each provider's scope.
    instance.profilePresenter = profilePicPresenterProvider.get();
  }
}
