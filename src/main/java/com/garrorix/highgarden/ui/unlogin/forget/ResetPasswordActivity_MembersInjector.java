/*
 * Fills the dependencies of a ResetPasswordActivity. The analytics, API context and link router
 * providers are handed to BaseActivityMembersInjector for the base fields. Then the Toaster and
 * the ResetPasswordPresenter are resolved with get() and stored on the activity. All five
 * providers are captured once at construction and read on every injectMembers call.
 */
package com.garrorix.highgarden.ui.unlogin.forget;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  private final Provider<SessionTracker> analytics;

  private final Provider<ApiContext> apiContext;

  private final Provider<EnjoyLinkRouter> enjoyLinkRouter;

  private final Provider<Toaster> toaster;

  private final Provider<ResetPasswordPresenter> resetPasswordPresenter;

  public ResetPasswordActivity_MembersInjector(
      Provider<SessionTracker> analytics,
      Provider<ApiContext> apiContext,
      Provider<EnjoyLinkRouter> enjoyLinkRouter,
      Provider<Toaster> toaster,
      Provider<ResetPasswordPresenter> resetPasswordPresenter) {
    // The asserts only fire when JVM assertions are enabled. Otherwise a null provider is kept,
    // and the NullPointerException appears later inside injectMembers.
    assert analytics != null;
    this.analytics = analytics;
    assert apiContext != null;
    this.apiContext = apiContext;
    assert enjoyLinkRouter != null;
    this.enjoyLinkRouter = enjoyLinkRouter;
    assert toaster != null;
    this.toaster = toaster;
    assert resetPasswordPresenter != null;
    this.resetPasswordPresenter = resetPasswordPresenter;
  }

  public static MembersInjector<ResetPasswordActivity> create(
      Provider<SessionTracker> analytics,
      Provider<ApiContext> apiContext,
      Provider<EnjoyLinkRouter> enjoyLinkRouter,
      Provider<Toaster> toaster,
      Provider<ResetPasswordPresenter> resetPasswordPresenter) {
    return new ResetPasswordActivity_MembersInjector(
        analytics, apiContext, enjoyLinkRouter, toaster, resetPasswordPresenter);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectAnalytics(instance, analytics);
    BaseActivityMembersInjector.injectApiContext(instance, apiContext);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkRouter);
    instance.toaster = toaster.get();
    // The presenter lands in the field named presenter. Because get() runs on each injection, a
    // reinjected activity receives whatever the provider returns at that time.
    instance.presenter = resetPasswordPresenter.get();
  }
}
