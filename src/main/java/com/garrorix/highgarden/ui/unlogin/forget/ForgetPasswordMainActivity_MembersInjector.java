/*
 * Fills the injectable fields of ForgetPasswordMainActivity from Dagger providers. The
 * constructor, or create, stores six providers, and injectMembers reads them whenever the
 * component injects an activity. The analytics, API context and link-router providers go to
 * BaseActivityMembersInjector helpers for the inherited fields. The remaining three set toaster,
 * bus and presenter directly, which is why those activity fields are not private.
 */
package com.garrorix.highgarden.ui.unlogin.forget;

import dagger.MembersInjector;
import com.garrorix.android.api.ApiContext;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;
import com.squareup.otto.Bus;
import javax.inject.Provider;

public final class ForgetPasswordMainActivity_MembersInjector
    implements MembersInjector<ForgetPasswordMainActivity> {
  private final Provider<SessionTracker> analyticsProvider;

  private final Provider<ApiContext> apiContextProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ResetPasswordNotifyPresenter> presenterProvider;

  public ForgetPasswordMainActivity_MembersInjector(Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<Toaster> toasterProvider,
      Provider<Bus> busProvider,
      Provider<ResetPasswordNotifyPresenter> presenterProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and only fails later, when injectMembers calls get on it.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgetPasswordMainActivity> create(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider,
      Provider<Toaster> toasterProvider,
      Provider<Bus> busProvider,
      Provider<ResetPasswordNotifyPresenter> presenterProvider) {
    return new ForgetPasswordMainActivity_MembersInjector(
        analyticsProvider,
        apiContextProvider,
        enjoyLinkProvider,
        toasterProvider,
        busProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordMainActivity instance) {
    // A null activity fails at once with NullPointerException, before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    // Each injectMembers call asks every provider again, so whether an activity gets a shared
    // instance or a new one depends on that provider's scope.
    instance.toaster = toasterProvider.get();
    instance.bus = busProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
