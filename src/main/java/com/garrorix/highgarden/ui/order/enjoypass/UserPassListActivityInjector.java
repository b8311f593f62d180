/*
 * Dagger members injector for the pass list activity that fills the base activity's analytics, API
 * context and link router dependencies. It stores one provider per dependency, and on
 * injectMembers it hands each one to the matching static helper of the base activity injector.
 */
package com.garrorix.highgarden.ui.order.enjoypass;

import com.garrorix.android.api.ApiContext;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserPassListActivityInjector implements MembersInjector<UserPassListActivity> {
  /**
   * Provider of the session tracker, passed to the analytics injection.
   */
  private final Provider<SessionTracker> analyticsTracker;

  private final Provider<ApiContext> apiContextProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkRouterProvider;

  /**
   * Null providers are caught only when assertions are enabled.
   */
  public UserPassListActivityInjector(Provider<SessionTracker> analyticsTracker, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkRouterProvider) {  
    assert analyticsTracker != null;
    this.analyticsTracker = analyticsTracker;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkRouterProvider != null;
    this.enjoyLinkRouterProvider = enjoyLinkRouterProvider;
  }

  /**
   * Static factory with the constructor's parameter order.
   */
  public static MembersInjector<UserPassListActivity> create(Provider<SessionTracker> analyticsTracker, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkRouterProvider) {  
      return new UserPassListActivityInjector(analyticsTracker, apiContextProvider, enjoyLinkRouterProvider);
  }

  @Override
  public void injectMembers(UserPassListActivity instance) {  
    // Rejects null with a NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider goes to its base-activity injector; apiContextProvider is the one passed to
    // injectApiContext.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsTracker);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkRouterProvider);
  }

}
