package com.garrorix.highgarden.ui.setting;

import dagger.MembersInjector;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a ChangePasswordActivity. Each field takes whatever its provider
 * returns when injectMembers runs.
 */
public final class ChangePasswordActivityMembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<SessionTracker> analytics;
  private final Provider<ApiContext> appSession;
  private final Provider<EnjoyLinkRouter> enjoyLink;
  private final Provider<Toaster> eventBus;
  private final Provider<ChangePasswordPresenter> presenter;
  private final Provider<UserSession> imageLoader;

  public ChangePasswordActivityMembersInjector(
      Provider<SessionTracker> analytics, Provider<ApiContext> appSession,
      Provider<EnjoyLinkRouter> enjoyLink, Provider<Toaster> eventBus,
      Provider<ChangePasswordPresenter> presenter, Provider<UserSession> imageLoader) {  
    assert analytics != null;
    this.analytics = analytics;
    assert appSession != null;
    this.appSession = appSession;
    assert enjoyLink != null;
    this.enjoyLink = enjoyLink;
    assert eventBus != null;
    this.eventBus = eventBus;
    assert presenter != null;
    this.presenter = presenter;
    assert imageLoader != null;
    this.imageLoader = imageLoader;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<SessionTracker> analytics, Provider<ApiContext> appSession,
      Provider<EnjoyLinkRouter> enjoyLink, Provider<Toaster> eventBus,
      Provider<ChangePasswordPresenter> presenter, Provider<UserSession> imageLoader) {  
    return new ChangePasswordActivityMembersInjector(analytics, appSession, enjoyLink, eventBus, presenter, imageLoader);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // This check is explicit rather than an assert, so it fires even with assertions disabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields declared by the base activity are set first, through the shared base injector.
    BaseActivityMembersInjector.injectAnalytics(instance, analytics);
    BaseActivityMembersInjector.injectUserService(instance, appSession);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLink);
    // Provider names differ from the fields they fill: eventBus supplies toaster, presenter
    // supplies passwordPresenter, imageLoader supplies userManager.
    instance.toaster = eventBus.get();
    instance.passwordPresenter = presenter.get();
    instance.userManager = imageLoader.get();
  }
}
