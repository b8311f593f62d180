/*
 * Fills the dependencies of a ForgetPasswordPhoneActivity for Dagger. Eight providers are captured
 * once at construction, and injectMembers later reads one value from each. The analytics, API
 * context and link router providers are handed to BaseActivityMembersInjector so the base
 * activity's fields are set. The remaining five are resolved with get() and written straight into
 * the activity's own fields. The three presenters set this way are SendCodePresenter,
 * ForgetPasswordTokenPresenter and VerifyCodePresenter; the last two live in this package.
 */
package com.garrorix.highgarden.ui.unlogin.forget;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;
import com.garrorix.highgarden.ui.unlogin.SendCodePresenter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordPhoneActivity_MembersInjector implements
    MembersInjector<ForgetPasswordPhoneActivity> {
  private final Provider<SessionTracker> analytics;

  private final Provider<ApiContext> apiContext;

  private final Provider<EnjoyLinkRouter> enjoyLinkRouter;

  private final Provider<Toaster> toaster;

  private final Provider<Bus> bus;

  private final Provider<SendCodePresenter> sendCodePresenter;

  private final Provider<ForgetPasswordTokenPresenter> forgetPasswordTokenPresenter;

  private final Provider<VerifyCodePresenter> verifyCodePresenter;

  public ForgetPasswordPhoneActivity_MembersInjector(Provider<SessionTracker> analytics,
      Provider<ApiContext> apiContext,
      Provider<EnjoyLinkRouter> enjoyLinkRouter,
      Provider<Toaster> toaster,
      Provider<Bus> bus,
      Provider<SendCodePresenter> sendCodePresenter,
      Provider<ForgetPasswordTokenPresenter> forgetPasswordTokenPresenter,
      Provider<VerifyCodePresenter> verifyCodePresenter) {
    // Each assert rejects a null provider only when the JVM runs with assertions enabled. With
    // assertions off, a null is stored and the failure shows up later as a NullPointerException
    // inside injectMembers.
    assert analytics != null;
    this.analytics = analytics;
    assert apiContext != null;
    this.apiContext = apiContext;
    assert enjoyLinkRouter != null;
    this.enjoyLinkRouter = enjoyLinkRouter;
    assert toaster != null;
    this.toaster = toaster;
    assert bus != null;
    this.bus = bus;
    assert sendCodePresenter != null;
    this.sendCodePresenter = sendCodePresenter;
    assert forgetPasswordTokenPresenter != null;
    this.forgetPasswordTokenPresenter = forgetPasswordTokenPresenter;
    assert verifyCodePresenter != null;
    this.verifyCodePresenter = verifyCodePresenter;
  }

  /**
   * Takes the same arguments, in the same order, as the constructor. Every parameter has a
   * different provider type, so a swapped pair fails to compile rather than injecting the wrong
   * value.
   */
  public static MembersInjector<ForgetPasswordPhoneActivity> create(
      Provider<SessionTracker> analytics,
      Provider<ApiContext> apiContext,
      Provider<EnjoyLinkRouter> enjoyLinkRouter,
      Provider<Toaster> toaster,
      Provider<Bus> bus,
      Provider<SendCodePresenter> sendCodePresenter,
      Provider<ForgetPasswordTokenPresenter> forgetPasswordTokenPresenter,
      Provider<VerifyCodePresenter> verifyCodePresenter) {
    return new ForgetPasswordPhoneActivity_MembersInjector(
        analytics,
        apiContext,
        enjoyLinkRouter,
        toaster,
        bus,
        sendCodePresenter,
        forgetPasswordTokenPresenter,
        verifyCodePresenter);
  }

  @Override
  public void injectMembers(ForgetPasswordPhoneActivity instance) {
    // A null activity is rejected before any provider is touched, so no provider is asked for a
    // value in that case.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members go first and are passed as providers rather than resolved values. Only
    // after that are this activity's own fields assigned.
    BaseActivityMembersInjector.injectAnalytics(instance, analytics);
    BaseActivityMembersInjector.injectApiContext(instance, apiContext);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkRouter);
    // Each get() runs once per injectMembers call. Injecting the same activity twice therefore
    // asks every provider again and overwrites the fields with whatever the providers return at
    // that moment.
    instance.toaster = toaster.get();
    instance.bus = bus.get();
    instance.sendCodePresenter = sendCodePresenter.get();
    instance.forgetPasswordTokenPresenter = forgetPasswordTokenPresenter.get();
    instance.verifyCodePresenter = verifyCodePresenter.get();
  }
}
