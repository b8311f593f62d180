/*
 * Fills a ModifyCodeActivity's injectable fields from seven providers. The constructor stores the
 * providers. Each injectMembers call first sets the three base-activity fields through the shared
 * helpers, then assigns the coupon service, toaster, user session and invitation-code subscriber
 * directly to the activity. When InvitationCodeSubscriberFactory backs the subscriber provider,
 * the subscriber arrives already constructed and field-injected.
 */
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

public final class ModifyCodeActivityInjector implements MembersInjector<ModifyCodeActivity> {
  private final Provider<SessionTracker> analyticsProvider;
  private final Provider<ApiContext> apiContextProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
  private final Provider<CouponService> couponServiceProvider;
  private final Provider<Toaster> toasterProvider;
  private final Provider<UserSession> userSessionProvider;
  /**
   * Supplies the invitation-code presenter; each get() may build a fresh one, since
   * InvitationCodeSubscriberFactory does not cache.
   */
  private final Provider<InvitationCodeSubscriber> invitationCodeSubscriberProvider;

  public ModifyCodeActivityInjector(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<CouponService> couponServiceProvider,
      Provider<Toaster> toasterProvider,
      Provider<UserSession> userSessionProvider,
      Provider<InvitationCodeSubscriber> invitationCodeSubscriberProvider) {
    // The asserts guard against null providers only when enabled; without them a null passes
    // through until injectMembers calls get() on it.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert couponServiceProvider != null;
    this.couponServiceProvider = couponServiceProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert invitationCodeSubscriberProvider != null;
    this.invitationCodeSubscriberProvider = invitationCodeSubscriberProvider;
  }

  public static MembersInjector<ModifyCodeActivity> create(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<CouponService> couponServiceProvider,
      Provider<Toaster> toasterProvider,
      Provider<UserSession> userSessionProvider,
      Provider<InvitationCodeSubscriber> invitationCodeSubscriberProvider) {
    return new ModifyCodeActivityInjector(
        analyticsProvider,
        apiContextProvider,
        enjoyLinkProvider,
        couponServiceProvider,
        toasterProvider,
        userSessionProvider,
        invitationCodeSubscriberProvider);
  }

  @Override
  public void injectMembers(ModifyCodeActivity instance) {
    // Rejecting a null activity first keeps any provider from being asked for a value that would
    // be thrown away.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    // These direct field writes require each target field to be visible within this package;
    // making any of them private stops this injector from compiling.
    instance.couponService = couponServiceProvider.get();
    instance.toaster = toasterProvider.get();
    instance.userSession = userSessionProvider.get();
    instance.invitationCodeSubscriber = invitationCodeSubscriberProvider.get();
  }
}
