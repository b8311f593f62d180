package com.garrorix.highgarden.ui.order.refund;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.util.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

public final class RefundActivityMembersInjector implements b.b_2<RefundActivity> {
  private final javax.a.a_2<SessionTracker> analyticsTracker;
  private final javax.a.a_2<ApiContext> userManager;
  private final javax.a.a_2<EnjoyLinkRouter> enjoyLinkManager;
  private final javax.a.a_2<Toaster> errorReporter;
  private final javax.a.a_2<RefundPresenter> presenterProvider;
  private final javax.a.a_2<com.google.a.f_2> gsonProvider;

  public RefundActivityMembersInjector(javax.a.a_2<SessionTracker> analyticsTracker, javax.a.a_2<ApiContext> userManager, javax.a.a_2<EnjoyLinkRouter> enjoyLinkManager, javax.a.a_2<Toaster> errorReporter, javax.a.a_2<RefundPresenter> presenterProvider, javax.a.a_2<com.google.a.f_2> gsonProvider) {  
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
  public static b.b_2<RefundActivity> create(javax.a.a_2<SessionTracker> analyticsTracker, javax.a.a_2<ApiContext> userManager, javax.a.a_2<EnjoyLinkRouter> enjoyLinkManager, javax.a.a_2<Toaster> errorReporter, javax.a.a_2<RefundPresenter> presenterProvider, javax.a.a_2<com.google.a.f_2> gsonProvider) {  
      return new RefundActivityMembersInjector(analyticsTracker, userManager, enjoyLinkManager, errorReporter, presenterProvider, gsonProvider);
  }

  @Override
  public void a(RefundActivity instance) {  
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
    instance.toaster = errorReporter.b();
    instance.refundPresenter = presenterProvider.b();
    instance.gson = gsonProvider.b();
  }

}
