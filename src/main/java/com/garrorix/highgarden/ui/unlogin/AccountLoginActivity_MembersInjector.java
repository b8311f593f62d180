/*
 * Injects AccountLoginActivity by passing the tracker, API context and router providers to the
 * shared BaseActivityMembersInjector helpers. The activity gets exactly the dependencies those
 * helpers set on a base activity, and this injector sets no field itself. The providers are fixed
 * when the injector is constructed and are reused on every injectMembers call.
 */
package com.garrorix.highgarden.ui.unlogin;

import com.garrorix.android.api.ApiContext;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AccountLoginActivity_MembersInjector
    implements MembersInjector<AccountLoginActivity> {
  private final Provider<SessionTracker> sessionTrackerProvider;
  private final Provider<ApiContext> apiContextProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkRouterProvider;
  public AccountLoginActivity_MembersInjector(Provider<SessionTracker> sessionTrackerProvider, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkRouterProvider) {  
    // Null checks here apply only when assertions are enabled.
    assert sessionTrackerProvider != null;
    this.sessionTrackerProvider = sessionTrackerProvider;  
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;  
    assert enjoyLinkRouterProvider != null;
    this.enjoyLinkRouterProvider = enjoyLinkRouterProvider;
  }  
  
  public static MembersInjector<AccountLoginActivity> create(Provider<SessionTracker> sessionTrackerProvider, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkRouterProvider) {  

      return new AccountLoginActivity_MembersInjector(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider);
  }
  
  @Override
  public void injectMembers(AccountLoginActivity instance) {
    // Fails fast on a null activity, before any helper runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helpers receive providers rather than instances, so each helper decides when get() is
    // called.
    BaseActivityMembersInjector.injectAnalytics(instance, sessionTrackerProvider);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkRouterProvider);
      }
}
