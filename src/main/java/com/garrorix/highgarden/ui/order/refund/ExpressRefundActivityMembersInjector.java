/*
 * Fills the injectable fields of an ExpressRefundActivity from six providers handed in at
 * construction. The constructor, or create, stores them; injectMembers then passes the analytics,
 * API context and router providers to BaseActivityMembersInjector for the base-class fields, and
 * sets the remaining fields itself by calling get on each provider. Every injectMembers call asks
 * the providers again, so whether the activity shares objects with others depends on how those
 * providers are scoped.
 */
package com.garrorix.highgarden.ui.order.refund;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.permission.PermissionRequester;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

public final class ExpressRefundActivityMembersInjector implements dagger.MembersInjector<ExpressRefundActivity> {
  private final javax.inject.Provider<SessionTracker> analyticsTracker;
  private final javax.inject.Provider<ApiContext> apiContextProvider;
  private final javax.inject.Provider<EnjoyLinkRouter> enjoyLinkRouterProvider;
  private final javax.inject.Provider<PermissionRequester> permissionRequesterProvider;
  private final javax.inject.Provider<ExpressRefundPresenter> presenterProvider;
  private final javax.inject.Provider<Toaster> toasterProvider;

  /**
   * The null checks are asserts, so they run only when assertions are enabled; otherwise a null
   * provider is stored and the matching get in injectMembers throws NullPointerException.
   */
  public ExpressRefundActivityMembersInjector(javax.inject.Provider<SessionTracker> analyticsTracker, javax.inject.Provider<ApiContext> apiContextProvider, javax.inject.Provider<EnjoyLinkRouter> enjoyLinkRouterProvider, javax.inject.Provider<PermissionRequester> permissionRequesterProvider, javax.inject.Provider<ExpressRefundPresenter> presenterProvider, javax.inject.Provider<Toaster> toasterProvider) {  
    assert analyticsTracker != null;
    this.analyticsTracker = analyticsTracker;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkRouterProvider != null;
    this.enjoyLinkRouterProvider = enjoyLinkRouterProvider;
    assert permissionRequesterProvider != null;
    this.permissionRequesterProvider = permissionRequesterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface.
   */
  public static dagger.MembersInjector<ExpressRefundActivity> create(javax.inject.Provider<SessionTracker> analyticsTracker, javax.inject.Provider<ApiContext> apiContextProvider, javax.inject.Provider<EnjoyLinkRouter> enjoyLinkRouterProvider, javax.inject.Provider<PermissionRequester> permissionRequesterProvider, javax.inject.Provider<ExpressRefundPresenter> presenterProvider, javax.inject.Provider<Toaster> toasterProvider) {  
      return new ExpressRefundActivityMembersInjector(analyticsTracker, apiContextProvider, enjoyLinkRouterProvider, permissionRequesterProvider, presenterProvider, toasterProvider);
  }

  @Override
  public void injectMembers(ExpressRefundActivity instance) {  
    // Null is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, in the order analytics, API context, router; the
    // subclass fields follow.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsTracker);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkRouterProvider);
    instance.permissionRequester = permissionRequesterProvider.get();
    instance.refundPresenter = presenterProvider.get();
    instance.toaster = toasterProvider.get();
    // enjoyLinkRouterProvider is read twice, once by the base injector and once for enjoyLinkNavigator.
    instance.enjoyLinkNavigator = enjoyLinkRouterProvider.get();
  }

}
