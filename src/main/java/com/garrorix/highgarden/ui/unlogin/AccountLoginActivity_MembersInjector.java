package com.garrorix.highgarden.ui.unlogin;

import com.garrorix.android.api.ApiContext;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects AccountLoginActivity only through the shared BaseActivityMembersInjector helpers; no
 * fields are assigned here directly.
 */
public final class AccountLoginActivity_MembersInjector
    implements MembersInjector<AccountLoginActivity> {
  private final Provider<SessionTracker> analyticsTrackerProvider;
  private final Provider<ApiContext> accountManagerProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkRouterProvider;
  public AccountLoginActivity_MembersInjector(Provider<SessionTracker> analyticsTrackerProvider, Provider<ApiContext> accountManagerProvider, Provider<EnjoyLinkRouter> enjoyLinkRouterProvider) {  
    // Java assertions are off unless enabled at runtime, so null providers normally pass this
    // point unchecked.
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;  
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;  
    assert enjoyLinkRouterProvider != null;
    this.enjoyLinkRouterProvider = enjoyLinkRouterProvider;
  }  
  
  public static MembersInjector<AccountLoginActivity> create(Provider<SessionTracker> analyticsTrackerProvider, Provider<ApiContext> accountManagerProvider, Provider<EnjoyLinkRouter> enjoyLinkRouterProvider) {  

      return new AccountLoginActivity_MembersInjector(analyticsTrackerProvider, accountManagerProvider, enjoyLinkRouterProvider);
  }
  
  @Override
  public void injectMembers(AccountLoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helpers receive providers, not values, and so decide when get() is called.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsTrackerProvider);
    BaseActivityMembersInjector.injectUserService(instance, accountManagerProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkRouterProvider);
      }
}
