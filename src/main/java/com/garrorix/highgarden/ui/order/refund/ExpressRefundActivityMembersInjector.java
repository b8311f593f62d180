package com.garrorix.highgarden.ui.order.refund;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.util.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.permission.PermissionRequester;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

public final class ExpressRefundActivityMembersInjector implements b.b_2<ExpressRefundActivity> {
  private final javax.a.a_2<SessionTracker> analyticsTracker;
  private final javax.a.a_2<ApiContext> userManager;
  private final javax.a.a_2<EnjoyLinkRouter> enjoyLinkManager;
  private final javax.a.a_2<PermissionRequester> errorReporter;
  private final javax.a.a_2<ExpressRefundPresenter> presenterProvider;
  private final javax.a.a_2<Toaster> settingsProvider;

  public ExpressRefundActivityMembersInjector(javax.a.a_2<SessionTracker> analyticsTracker, javax.a.a_2<ApiContext> userManager, javax.a.a_2<EnjoyLinkRouter> enjoyLinkManager, javax.a.a_2<PermissionRequester> errorReporter, javax.a.a_2<ExpressRefundPresenter> presenterProvider, javax.a.a_2<Toaster> settingsProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider fails later,
    // at injection time.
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
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public static b.b_2<ExpressRefundActivity> create(javax.a.a_2<SessionTracker> analyticsTracker, javax.a.a_2<ApiContext> userManager, javax.a.a_2<EnjoyLinkRouter> enjoyLinkManager, javax.a.a_2<PermissionRequester> errorReporter, javax.a.a_2<ExpressRefundPresenter> presenterProvider, javax.a.a_2<Toaster> settingsProvider) {  
      return new ExpressRefundActivityMembersInjector(analyticsTracker, userManager, enjoyLinkManager, errorReporter, presenterProvider, settingsProvider);
  }

  @Override
  public void a(ExpressRefundActivity instance) {  
    // A null activity fails fast before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base activity fields are injected first, then the fields declared for this screen.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsTracker);
    BaseActivityMembersInjector.injectUserService(instance, userManager);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkManager);
    // As the declared types show, errorReporter supplies the PermissionRequester and
    // settingsProvider supplies the Toaster.
    instance.pageTracker = errorReporter.b();
    instance.refundPresenter = presenterProvider.b();
    instance.toaster = settingsProvider.b();
    // enjoyLinkManager is read twice, once by the base injector and once for enjoyLinkNavigator.
    instance.enjoyLinkNavigator = enjoyLinkManager.b();
  }

}
