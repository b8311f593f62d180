package com.garrorix.highgarden.ui.setting;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.service.CouponService;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills ModifyCodeActivity's injected fields. The three base-activity members come first, then
 * coupon service, toaster, user session and the invitation code requester.
 */
public final class ModifyCodeActivityInjector implements MembersInjector<ModifyCodeActivity> {
  private final Provider<SessionTracker> analyticsProvider;
  private final Provider<ApiContext> trackerProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
  private final Provider<CouponService> couponServiceProvider;
  private final Provider<Toaster> accountProvider;
  private final Provider<UserSession> settingsProvider;
  private final Provider<InvitationCodeSubscriber> invitationPresenterProvider;

  public ModifyCodeActivityInjector(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> trackerProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<CouponService> couponServiceProvider,
      Provider<Toaster> accountProvider,
      Provider<UserSession> settingsProvider,
      Provider<InvitationCodeSubscriber> invitationPresenterProvider) {
    // Assertions are usually off at runtime, so these checks give no guarantee that the providers
    // are non-null.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert couponServiceProvider != null;
    this.couponServiceProvider = couponServiceProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert invitationPresenterProvider != null;
    this.invitationPresenterProvider = invitationPresenterProvider;
  }

  public static MembersInjector<ModifyCodeActivity> create(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> trackerProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<CouponService> couponServiceProvider,
      Provider<Toaster> accountProvider,
      Provider<UserSession> settingsProvider,
      Provider<InvitationCodeSubscriber> invitationPresenterProvider) {
    return new ModifyCodeActivityInjector(
        analyticsProvider,
        trackerProvider,
        enjoyLinkProvider,
        couponServiceProvider,
        accountProvider,
        settingsProvider,
        invitationPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyCodeActivity instance) {
    // Fails at once with a clear message instead of a later NullPointerException on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are set first through the shared BaseActivityMembersInjector, before this
    // class's own fields.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectUserService(instance, trackerProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    // Each provider is asked once per injection. Whether the same object comes back on a later
    // injection depends on that provider's scope.
    instance.couponService = couponServiceProvider.get();
    instance.toaster = accountProvider.get();
    instance.userSession = settingsProvider.get();
    // shareCodeRequester receives an InvitationCodeSubscriber. Pair fields with providers by type,
    // not by name.
    instance.invitationCodeSubscriber = invitationPresenterProvider.get();
  }
}
