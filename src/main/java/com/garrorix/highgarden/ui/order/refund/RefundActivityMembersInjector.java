/*
 * Fills a RefundActivity's injectable fields from six providers stored at construction.
 * injectMembers hands the analytics, API context and router providers to
 * BaseActivityMembersInjector for the base-class fields, then sets the toaster, presenter and Gson
 * fields directly from their providers. Every call asks each provider again, so how the providers
 * are scoped decides whether objects are shared.
 */
package com.garrorix.highgarden.ui.order.refund;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

public final class RefundActivityMembersInjector implements dagger.MembersInjector<RefundActivity> {
  private final javax.inject.Provider<SessionTracker> analyticsTracker;
  private final javax.inject.Provider<ApiContext> apiContextProvider;
  private final javax.inject.Provider<EnjoyLinkRouter> enjoyLinkRouterProvider;
  private final javax.inject.Provider<Toaster> toasterProvider;
  private final javax.inject.Provider<RefundPresenter> presenterProvider;
  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  /**
   * Asserts only; with assertions disabled a null provider is kept and throws NullPointerException
   * at its get in injectMembers.
   */
  public RefundActivityMembersInjector(javax.inject.Provider<SessionTracker> analyticsTracker, javax.inject.Provider<ApiContext> apiContextProvider, javax.inject.Provider<EnjoyLinkRouter> enjoyLinkRouterProvider, javax.inject.Provider<Toaster> toasterProvider, javax.inject.Provider<RefundPresenter> presenterProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider) {  
    assert analyticsTracker != null;
    this.analyticsTracker = analyticsTracker;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkRouterProvider != null;
    this.enjoyLinkRouterProvider = enjoyLinkRouterProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface.
   */
  public static dagger.MembersInjector<RefundActivity> create(javax.inject.Provider<SessionTracker> analyticsTracker, javax.inject.Provider<ApiContext> apiContextProvider, javax.inject.Provider<EnjoyLinkRouter> enjoyLinkRouterProvider, javax.inject.Provider<Toaster> toasterProvider, javax.inject.Provider<RefundPresenter> presenterProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider) {  
      return new RefundActivityMembersInjector(analyticsTracker, apiContextProvider, enjoyLinkRouterProvider, toasterProvider, presenterProvider, gsonProvider);
  }

  @Override
  public void injectMembers(RefundActivity instance) {  
    // Null is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, in the order analytics, API context, router, before the
    // subclass fields.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsTracker);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkRouterProvider);
    // The presenter field gets whatever presenterProvider returns; with RefundPresenterFactory
    // behind it, that is a new RefundPresenter from RefundModule.
    instance.toaster = toasterProvider.get();
    instance.refundPresenter = presenterProvider.get();
    instance.gson = gsonProvider.get();
  }

}
