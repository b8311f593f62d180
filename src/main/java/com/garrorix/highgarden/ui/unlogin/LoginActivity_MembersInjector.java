/*
 * Injects LoginActivity. The shared BaseActivityMembersInjector helpers set the tracker, API
 * context and router, and this injector then sets two fields of the activity itself: its own
 * router field and the Otto Bus. All four providers are fixed at construction and reused on every
 * injectMembers call.
 */
package com.garrorix.highgarden.ui.unlogin;

import com.garrorix.android.api.ApiContext;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginActivity_MembersInjector
    implements MembersInjector<LoginActivity> {
  private final Provider<SessionTracker> sessionTrackerProvider;
  private final Provider<ApiContext> apiContextProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkRouterProvider;
  private final Provider<com.squareup.otto.Bus> busProvider;
  public LoginActivity_MembersInjector(Provider<SessionTracker> sessionTrackerProvider, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkRouterProvider, Provider<com.squareup.otto.Bus> busProvider) {  
    // Null checks here apply only when assertions are enabled.
    assert sessionTrackerProvider != null;
    this.sessionTrackerProvider = sessionTrackerProvider;  
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;  
    assert enjoyLinkRouterProvider != null;
    this.enjoyLinkRouterProvider = enjoyLinkRouterProvider;  
    assert busProvider != null;
    this.busProvider = busProvider;
  }  
  
  public static MembersInjector<LoginActivity> create(Provider<SessionTracker> sessionTrackerProvider, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkRouterProvider, Provider<com.squareup.otto.Bus> busProvider) {  

      return new LoginActivity_MembersInjector(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider, busProvider);
  }
  
  @Override
  public void injectMembers(LoginActivity instance) {
    // A null activity is rejected before any helper or provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helpers run first, so the activity's base dependencies are set before its own fields.
    BaseActivityMembersInjector.injectAnalytics(instance, sessionTrackerProvider);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkRouterProvider);
    // The router provider is asked again here, separately from the helper call above. The two
    // places hold the same object only if the provider returns the same instance on each get().
    instance.enjoyLinkRouter = enjoyLinkRouterProvider.get();
    // The bus is the activity's own field, set after all the base fields.
    instance.bus = busProvider.get();
      }
}
