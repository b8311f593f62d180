/*
 * Fills the shared base-activity fields of an OrderListActivity: the session tracker, ApiContext
 * and EnjoyLinkRouter. It keeps the three providers and, on each injectMembers call, passes them
 * unchanged to the matching BaseActivityMembersInjector static methods, so those methods decide
 * when each provider's get runs.
 */
package com.garrorix.highgarden.ui.order.list;

import com.garrorix.android.api.ApiContext;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderListActivity_MembersInjector implements MembersInjector<OrderListActivity> {
  private final Provider<SessionTracker> analyticsProvider;

  private final Provider<ApiContext> apiContextProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkRouterProvider;

  public OrderListActivity_MembersInjector(Provider<SessionTracker> analyticsProvider, 
      Provider<ApiContext> apiContextProvider, 
      Provider<EnjoyLinkRouter> enjoyLinkRouterProvider) {
    // assert only checks when assertions are enabled; otherwise a null provider is stored and is
    // simply handed on to the base injector later.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkRouterProvider != null;
    this.enjoyLinkRouterProvider = enjoyLinkRouterProvider;
  }

  public static MembersInjector<OrderListActivity> create(
      Provider<SessionTracker> analyticsProvider, 
      Provider<ApiContext> apiContextProvider, 
      Provider<EnjoyLinkRouter> enjoyLinkRouterProvider) {
    return new OrderListActivity_MembersInjector(
        analyticsProvider, apiContextProvider, enjoyLinkRouterProvider);
  }

  @Override
  public void injectMembers(OrderListActivity instance) {
    // A null target fails fast here, before any base injector sees it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    // The ApiContext provider is handed to injectApiContext.
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkRouterProvider);
  }
}
