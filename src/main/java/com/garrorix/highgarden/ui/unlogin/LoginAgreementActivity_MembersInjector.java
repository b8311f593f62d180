/*
 * Injects LoginAgreementActivity only through the shared BaseActivityMembersInjector helpers,
 * passing the tracker, API context and router providers. It sets no activity-specific field. The
 * providers are fixed at construction and are handed to the helpers on every injectMembers call.
 */
package com.garrorix.highgarden.ui.unlogin;

import com.garrorix.android.api.ApiContext;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginAgreementActivity_MembersInjector
    implements MembersInjector<LoginAgreementActivity> {
  private final Provider<SessionTracker> sessionTrackerProvider;
  private final Provider<ApiContext> apiContextProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkRouterProvider;
  public LoginAgreementActivity_MembersInjector(Provider<SessionTracker> sessionTrackerProvider, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkRouterProvider) {  
    // Null checks here apply only when assertions are enabled.
    assert sessionTrackerProvider != null;
    this.sessionTrackerProvider = sessionTrackerProvider;  
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;  
    assert enjoyLinkRouterProvider != null;
    this.enjoyLinkRouterProvider = enjoyLinkRouterProvider;
  }  
  
  public static MembersInjector<LoginAgreementActivity> create(Provider<SessionTracker> sessionTrackerProvider, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkRouterProvider) {  

      return new LoginAgreementActivity_MembersInjector(sessionTrackerProvider, apiContextProvider, enjoyLinkRouterProvider);
  }
  
  @Override
  public void injectMembers(LoginAgreementActivity instance) {
    // A null activity is rejected before any helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectAnalytics(instance, sessionTrackerProvider);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkRouterProvider);
      }
}
