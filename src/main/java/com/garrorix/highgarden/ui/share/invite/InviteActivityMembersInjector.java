/*
 * Fills an InviteActivity's injected members from Dagger providers. It first passes three
 * providers to the static helpers of BaseActivityMembersInjector for the inherited fields, then
 * assigns each subclass field from its provider's get(). The eight providers are fixed at
 * construction and reused for every injectMembers call, so one injector can serve many activity
 * instances.
 */
package com.garrorix.highgarden.ui.share.invite;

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

public final class InviteActivityMembersInjector implements MembersInjector<InviteActivity> {
  private final Provider<SessionTracker> analytics;

  private final Provider<ApiContext> apiContextProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkRouterProvider;

  private final Provider<InviteCodePresenter> inviteCodePresenter;

  private final Provider<Toaster> toasterProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<UserSession> userSession;

  private final Provider<ShareManager> shareManagerProvider;

  public InviteActivityMembersInjector(
      Provider<SessionTracker> analytics,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkRouterProvider,
      Provider<InviteCodePresenter> inviteCodePresenter,
      Provider<Toaster> toasterProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<UserSession> userSession,
      Provider<ShareManager> shareManagerProvider) {
    // These assert statements only run when the JVM has assertions enabled; otherwise a null
    // provider is stored without any check.
    assert analytics != null;
    this.analytics = analytics;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkRouterProvider != null;
    this.enjoyLinkRouterProvider = enjoyLinkRouterProvider;
    assert inviteCodePresenter != null;
    this.inviteCodePresenter = inviteCodePresenter;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert userSession != null;
    this.userSession = userSession;
    assert shareManagerProvider != null;
    this.shareManagerProvider = shareManagerProvider;
  }

  /**
   * A static factory with the same parameter order as the constructor; each call builds a new
   * injector, and callers see only the MembersInjector interface.
   */
  public static MembersInjector<InviteActivity> create(
      Provider<SessionTracker> analytics,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkRouterProvider,
      Provider<InviteCodePresenter> inviteCodePresenter,
      Provider<Toaster> toasterProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<UserSession> userSession,
      Provider<ShareManager> shareManagerProvider) {
    return new InviteActivityMembersInjector(
        analytics,
        apiContextProvider,
        enjoyLinkRouterProvider,
        inviteCodePresenter,
        toasterProvider,
        deviceInfoProvider,
        userSession,
        shareManagerProvider);
  }

  @Override
  public void injectMembers(InviteActivity instance) {
    // A null instance is rejected before any provider is resolved, so no provider work is done for
    // a bad call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class helpers receive the providers themselves, not resolved instances, and they
    // run before any subclass field is set.
    BaseActivityMembersInjector.injectAnalytics(instance, analytics);
    BaseActivityMembersInjector.injectApiContext(
        instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkRouterProvider);
    // Subclass fields are assigned directly from another class, so they must stay at least
    // package-visible for this to compile.
    instance.presenter = inviteCodePresenter.get();
    instance.toaster = toasterProvider.get();
    instance.screenHelper = deviceInfoProvider.get();
    // enjoyLinkRouterProvider and analytics each feed a base-class injection and a field here. Unless those
    // providers are scoped, the two uses may get separate instances.
    instance.linkRouter = enjoyLinkRouterProvider.get();
    instance.userSession = userSession.get();
    instance.shareManager = shareManagerProvider.get();
    instance.analyticsTracker = analytics.get();
  }
}
