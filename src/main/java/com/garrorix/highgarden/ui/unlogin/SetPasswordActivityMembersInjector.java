/*
 * Injects a SetPasswordActivtiy in two parts. The three base-activity fields go through
 * BaseActivityMembersInjector's static helpers, then a Toaster and a ResetPasswordPresenter are
 * assigned straight to the activity's own fields. The providers are captured once by the
 * constructor or create, and injectMembers can then run for each new activity instance.
 */
package com.garrorix.highgarden.ui.unlogin;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;
import com.garrorix.highgarden.ui.unlogin.forget.ResetPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPasswordActivityMembersInjector
    implements MembersInjector<SetPasswordActivtiy> {
  private final Provider<SessionTracker> analyticsProvider;
  private final Provider<ApiContext> apiContextProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
  private final Provider<Toaster> toasterProvider;
  private final Provider<ResetPasswordPresenter> resetPasswordPresenterProvider;

  public SetPasswordActivityMembersInjector(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<Toaster> toasterProvider,
      Provider<ResetPasswordPresenter> resetPasswordPresenterProvider) {
    // Each assertion only runs with JVM assertions enabled; otherwise nulls pass through to the
    // fields.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert resetPasswordPresenterProvider != null;
    this.resetPasswordPresenterProvider = resetPasswordPresenterProvider;
  }

  public static MembersInjector<SetPasswordActivtiy> create(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<Toaster> toasterProvider,
      Provider<ResetPasswordPresenter> resetPasswordPresenterProvider) {
    return new SetPasswordActivityMembersInjector(
        analyticsProvider,
        apiContextProvider,
        enjoyLinkProvider,
        toasterProvider,
        resetPasswordPresenterProvider);
  }

  @Override
  public void injectMembers(SetPasswordActivtiy instance) {
    // Null is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-activity fields are filled before the subclass fields below, in the same order the
    // other activity injector uses.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    // Both providers are queried on every injection, so which presenter instance the activity
    // receives depends on the provider's binding.
    instance.toaster = toasterProvider.get();
    instance.presenter = resetPasswordPresenterProvider.get();
  }
}
