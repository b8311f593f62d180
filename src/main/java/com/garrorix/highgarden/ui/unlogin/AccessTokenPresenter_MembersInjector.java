/*
 * Fills the three package-private @Inject fields of AccessTokenPresenter from providers held since
 * construction. AccessTokenPresenter_Factory calls injectMembers right after building each
 * presenter, and each call asks every provider once.
 */
package com.garrorix.highgarden.ui.unlogin;

import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.data.api.service.OAuthService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AccessTokenPresenter_MembersInjector
    implements MembersInjector<AccessTokenPresenter> {
  private final Provider<OAuthService> oAuthServiceProvider;
  private final Provider<SessionTracker> analyticsTrackerProvider;
  private final Provider<UserSession> userSessionProvider;
  public AccessTokenPresenter_MembersInjector(Provider<OAuthService> oAuthServiceProvider, Provider<SessionTracker> analyticsTrackerProvider, Provider<UserSession> userSessionProvider) {  
    assert oAuthServiceProvider != null;
    this.oAuthServiceProvider = oAuthServiceProvider;  
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;  
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
  }  
  
  public static MembersInjector<AccessTokenPresenter> create(Provider<OAuthService> oAuthServiceProvider, Provider<SessionTracker> analyticsTrackerProvider, Provider<UserSession> userSessionProvider) {  

      return new AccessTokenPresenter_MembersInjector(oAuthServiceProvider, analyticsTrackerProvider, userSessionProvider);
  }
  
  @Override
  public void injectMembers(AccessTokenPresenter instance) {
    // A null target is rejected up front with an explicit message, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets whatever its provider returns on this call. Whether instances are shared
    // between presenters depends on how each provider is bound.
    instance.oAuthService = oAuthServiceProvider.get();
    instance.analyticsTracker = analyticsTrackerProvider.get();
    instance.userSession = userSessionProvider.get();
      }
}
