package com.garrorix.highgarden.ui.order.refund;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.permission.PermissionRequester;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

public final class ExpressRefundActivityMembersInjector implements dagger.MembersInjector<ExpressRefundActivity> {
  private final javax.inject.Provider<SessionTracker> analyticsTracker;
  private final javax.inject.Provider<ApiContext> userManager;
  private final javax.inject.Provider<EnjoyLinkRouter> enjoyLinkManager;
  private final javax.inject.Provider<PermissionRequester> errorReporter;
  private final javax.inject.Provider<ExpressRefundPresenter> presenterProvider;
  private final javax.inject.Provider<Toaster> settingsProvider;

  public ExpressRefundActivityMembersInjector(javax.inject.Provider<SessionTracker> analyticsTracker, javax.inject.Provider<ApiContext> userManager, javax.inject.Provider<EnjoyLinkRouter> enjoyLinkManager, javax.inject.Provider<PermissionRequester> errorReporter, javax.inject.Provider<ExpressRefundPresenter> presenterProvider, javax.inject.Provider<Toaster> settingsProvider) {  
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

  public static dagger.MembersInjector<ExpressRefundActivity> create(javax.inject.Provider<SessionTracker> analyticsTracker, javax.inject.Provider<ApiContext> userManager, javax.inject.Provider<EnjoyLinkRouter> enjoyLinkManager, javax.inject.Provider<PermissionRequester> errorReporter, javax.inject.Provider<ExpressRefundPresenter> presenterProvider, javax.inject.Provider<Toaster> settingsProvider) {  
      return new ExpressRefundActivityMembersInjector(analyticsTracker, userManager, enjoyLinkManager, errorReporter, presenterProvider, settingsProvider);
  }

  @Override
  public void injectMembers(ExpressRefundActivity instance) {  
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
    instance.permissionRequester = errorReporter.get();
    instance.refundPresenter = presenterProvider.get();
    instance.toaster = settingsProvider.get();
    // enjoyLinkManager is read twice, once by the base injector and once for enjoyLinkNavigator.
    instance.enjoyLinkNavigator = enjoyLinkManager.get();
  }

}
