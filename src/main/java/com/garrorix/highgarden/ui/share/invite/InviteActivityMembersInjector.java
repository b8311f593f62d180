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

/**
 * Fills InviteActivity's injectable fields from the providers given here. Each provider is asked
 * for its value during injectMembers, not when this injector is built.
 */
public final class InviteActivityMembersInjector implements MembersInjector<InviteActivity> {
  private final Provider<SessionTracker> analytics;

  /**
   * Field names here do not follow their types; the Provider type parameter is what decides what
   * each field supplies.
   */
  private final Provider<ApiContext> shareHelper;

  private final Provider<EnjoyLinkRouter> enjoyLinker;

  private final Provider<InviteCodePresenter> inviteCodePresenter;

  private final Provider<Toaster> imageLoader;

  private final Provider<DeviceInfo> dataManager;

  private final Provider<UserSession> userSession;

  private final Provider<ShareManager> appConfig;

  public InviteActivityMembersInjector(
      Provider<SessionTracker> analytics,
      Provider<ApiContext> shareHelper,
      Provider<EnjoyLinkRouter> enjoyLinker,
      Provider<InviteCodePresenter> inviteCodePresenter,
      Provider<Toaster> imageLoader,
      Provider<DeviceInfo> dataManager,
      Provider<UserSession> userSession,
      Provider<ShareManager> appConfig) {
    // These asserts run only with assertions enabled. Otherwise a null provider shows up later as
    // a NullPointerException inside injectMembers.
    assert analytics != null;
    this.analytics = analytics;
    assert shareHelper != null;
    this.shareHelper = shareHelper;
    assert enjoyLinker != null;
    this.enjoyLinker = enjoyLinker;
    assert inviteCodePresenter != null;
    this.inviteCodePresenter = inviteCodePresenter;
    assert imageLoader != null;
    this.imageLoader = imageLoader;
    assert dataManager != null;
    this.dataManager = dataManager;
    assert userSession != null;
    this.userSession = userSession;
    assert appConfig != null;
    this.appConfig = appConfig;
  }

  public static MembersInjector<InviteActivity> create(
      Provider<SessionTracker> analytics,
      Provider<ApiContext> shareHelper,
      Provider<EnjoyLinkRouter> enjoyLinker,
      Provider<InviteCodePresenter> inviteCodePresenter,
      Provider<Toaster> imageLoader,
      Provider<DeviceInfo> dataManager,
      Provider<UserSession> userSession,
      Provider<ShareManager> appConfig) {
    return new InviteActivityMembersInjector(
        analytics,
        shareHelper,
        enjoyLinker,
        inviteCodePresenter,
        imageLoader,
        dataManager,
        userSession,
        appConfig);
  }

  @Override
  public void injectMembers(InviteActivity instance) {
    // Fails before any base-class member is touched, so a null instance is never left partly
    // injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base activity's members are injected first, then InviteActivity's own fields.
    BaseActivityMembersInjector.injectAnalytics(instance, analytics);
    BaseActivityMembersInjector.injectUserService(
        instance, shareHelper);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinker);
    instance.presenter = inviteCodePresenter.get();
    instance.toaster = imageLoader.get();
    instance.screenHelper = dataManager.get();
    // enjoyLinker and analytics each feed a base-class injection and a field here. Unless those
    // providers are scoped, the two uses may get separate instances.
    instance.linkRouter = enjoyLinker.get();
    instance.userSession = userSession.get();
    instance.shareManager = appConfig.get();
    instance.analyticsTracker = analytics.get();
  }
}
