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

/**
 * Fills the activity's injected fields. It needs eight non-null providers, given through create or
 * the constructor.
 */
public final class ForgetPasswordPhoneActivity_MembersInjector implements
    MembersInjector<ForgetPasswordPhoneActivity> {
  private final Provider<SessionTracker> analytics;

  private final Provider<ApiContext> userManager;

  private final Provider<EnjoyLinkRouter> enjoyLinkHelper;

  private final Provider<Toaster> settingsStore;

  private final Provider<Bus> eventBus;

  private final Provider<SendCodePresenter> loginHelper;

  private final Provider<ForgetPasswordTokenPresenter> resultHandler;

  private final Provider<VerifyCodePresenter> verifyCodePresenter;

  public ForgetPasswordPhoneActivity_MembersInjector(Provider<SessionTracker> analytics,
      Provider<ApiContext> userManager,
      Provider<EnjoyLinkRouter> enjoyLinkHelper,
      Provider<Toaster> settingsStore,
      Provider<Bus> eventBus,
      Provider<SendCodePresenter> loginHelper,
      Provider<ForgetPasswordTokenPresenter> resultHandler,
      Provider<VerifyCodePresenter> verifyCodePresenter) {
    // These asserts only run when JVM assertions are enabled. Otherwise a null provider shows up
    // later as a NullPointerException inside injectMembers.
    assert analytics != null;
    this.analytics = analytics;
    assert userManager != null;
    this.userManager = userManager;
    assert enjoyLinkHelper != null;
    this.enjoyLinkHelper = enjoyLinkHelper;
    assert settingsStore != null;
    this.settingsStore = settingsStore;
    assert eventBus != null;
    this.eventBus = eventBus;
    assert loginHelper != null;
    this.loginHelper = loginHelper;
    assert resultHandler != null;
    this.resultHandler = resultHandler;
    assert verifyCodePresenter != null;
    this.verifyCodePresenter = verifyCodePresenter;
  }

  public static MembersInjector<ForgetPasswordPhoneActivity> create(
      Provider<SessionTracker> analytics,
      Provider<ApiContext> userManager,
      Provider<EnjoyLinkRouter> enjoyLinkHelper,
      Provider<Toaster> settingsStore,
      Provider<Bus> eventBus,
      Provider<SendCodePresenter> loginHelper,
      Provider<ForgetPasswordTokenPresenter> resultHandler,
      Provider<VerifyCodePresenter> verifyCodePresenter) {
    return new ForgetPasswordPhoneActivity_MembersInjector(
        analytics,
        userManager,
        enjoyLinkHelper,
        settingsStore,
        eventBus,
        loginHelper,
        resultHandler,
        verifyCodePresenter);
  }

  @Override
  public void injectMembers(ForgetPasswordPhoneActivity instance) {
    // A null activity is rejected before any provider is touched, so no dependency is created for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first, then this activity's own. Each get() runs once per
    // injection, so a non-singleton provider gives fresh objects every time.
    BaseActivityMembersInjector.injectAnalytics(instance, analytics);
    BaseActivityMembersInjector.injectUserService(instance, userManager);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkHelper);
    instance.toaster = settingsStore.get();
    instance.bus = eventBus.get();
    instance.sendCodePresenter = loginHelper.get();
    instance.forgetPasswordTokenPresenter = resultHandler.get();
    instance.verifyCodePresenter = verifyCodePresenter.get();
  }
}
