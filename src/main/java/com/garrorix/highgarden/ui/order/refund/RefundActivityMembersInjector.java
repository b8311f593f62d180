package com.garrorix.highgarden.ui.order.refund;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

public final class RefundActivityMembersInjector implements dagger.MembersInjector<RefundActivity> {
  private final javax.inject.Provider<SessionTracker> analyticsTracker;
  private final javax.inject.Provider<ApiContext> userManager;
  private final javax.inject.Provider<EnjoyLinkRouter> enjoyLinkManager;
  private final javax.inject.Provider<Toaster> errorReporter;
  private final javax.inject.Provider<RefundPresenter> presenterProvider;
  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  public RefundActivityMembersInjector(javax.inject.Provider<SessionTracker> analyticsTracker, javax.inject.Provider<ApiContext> userManager, javax.inject.Provider<EnjoyLinkRouter> enjoyLinkManager, javax.inject.Provider<Toaster> errorReporter, javax.inject.Provider<RefundPresenter> presenterProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider surfaces at
    // injection time.
    assert analyticsTracker != null;
    this.analyticsTracker = analyticsTracker;
    assert userManager != null;
    this.userManager = userManager;
    assert enjoyLinkManager != null;
    this.enjoyLinkManager = enjoyLinkManager;
    assert errorReporter != null;
    this.errorReporter = errorReporter;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  /**
   * create is the static entry point and only forwards to the constructor.
   */
  public static dagger.MembersInjector<RefundActivity> create(javax.inject.Provider<SessionTracker> analyticsTracker, javax.inject.Provider<ApiContext> userManager, javax.inject.Provider<EnjoyLinkRouter> enjoyLinkManager, javax.inject.Provider<Toaster> errorReporter, javax.inject.Provider<RefundPresenter> presenterProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider) {  
      return new RefundActivityMembersInjector(analyticsTracker, userManager, enjoyLinkManager, errorReporter, presenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(RefundActivity instance) {  
    // A null activity fails fast before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base activity fields are injected before this screen's own fields.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsTracker);
    BaseActivityMembersInjector.injectUserService(instance, userManager);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkManager);
    // As the declared types show, errorReporter supplies the Toaster, and gsonProvider supplies
    // the value stored in gson.
    instance.toaster = errorReporter.get();
    instance.refundPresenter = presenterProvider.get();
    instance.gson = gsonProvider.get();
  }

}
