/*
 * Fills the fields of a ChangePasswordActivity from six providers. The analytics, API-context and
 * link-router providers go to BaseActivityMembersInjector's static helpers, which set the
 * inherited base-activity fields. The other three are resolved with get() and written straight
 * into the activity's own fields. Providers are resolved on each injectMembers call, not in the
 * constructor, so the injector itself holds no instances.
 */
package com.garrorix.highgarden.ui.setting;

import dagger.MembersInjector;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class ChangePasswordActivityMembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<SessionTracker> analytics;
  private final Provider<ApiContext> apiContext;
  private final Provider<EnjoyLinkRouter> enjoyLink;
  private final Provider<Toaster> toaster;
  private final Provider<ChangePasswordPresenter> changePasswordPresenter;
  private final Provider<UserSession> userSession;

  public ChangePasswordActivityMembersInjector(
      Provider<SessionTracker> analytics, Provider<ApiContext> apiContext,
      Provider<EnjoyLinkRouter> enjoyLink, Provider<Toaster> toaster,
      Provider<ChangePasswordPresenter> changePasswordPresenter, Provider<UserSession> userSession) {  
    // These asserts check only when the JVM runs with assertions enabled. Otherwise a null
    // provider is stored and can fail later, during injection.
    assert analytics != null;
    this.analytics = analytics;
    assert apiContext != null;
    this.apiContext = apiContext;
    assert enjoyLink != null;
    this.enjoyLink = enjoyLink;
    assert toaster != null;
    this.toaster = toaster;
    assert changePasswordPresenter != null;
    this.changePasswordPresenter = changePasswordPresenter;
    assert userSession != null;
    this.userSession = userSession;
  }

  /**
   * Static factory equivalent to the constructor; it exposes the injector only as a
   * MembersInjector.
   */
  public static MembersInjector<ChangePasswordActivity> create(
      Provider<SessionTracker> analytics, Provider<ApiContext> apiContext,
      Provider<EnjoyLinkRouter> enjoyLink, Provider<Toaster> toaster,
      Provider<ChangePasswordPresenter> changePasswordPresenter, Provider<UserSession> userSession) {  
    return new ChangePasswordActivityMembersInjector(analytics, apiContext, enjoyLink, toaster, changePasswordPresenter, userSession);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set first through the shared helpers, then this activity's own fields.
    BaseActivityMembersInjector.injectAnalytics(instance, analytics);
    BaseActivityMembersInjector.injectApiContext(instance, apiContext);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLink);
    instance.toaster = toaster.get();
    instance.passwordPresenter = changePasswordPresenter.get();
    instance.userSession = userSession.get();
  }
}
