package com.garrorix.highgarden.ui.order.enjoypass;

import com.garrorix.android.api.ApiContext;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the base-activity members of UserPassListActivity from three providers.
 */
public final class UserPassListActivityInjector implements MembersInjector<UserPassListActivity> {
  private final Provider<SessionTracker> analyticsTracker;

  private final Provider<ApiContext> networkMonitor;

  private final Provider<EnjoyLinkRouter> enjoyLinkHandler;

  /**
   * These asserts only run when assertions are enabled. Otherwise a null provider is stored and
   * fails later, at injection.
   */
  public UserPassListActivityInjector(Provider<SessionTracker> analyticsTracker, Provider<ApiContext> networkMonitor, Provider<EnjoyLinkRouter> enjoyLinkHandler) {  
    assert analyticsTracker != null;
    this.analyticsTracker = analyticsTracker;
    assert networkMonitor != null;
    this.networkMonitor = networkMonitor;
    assert enjoyLinkHandler != null;
    this.enjoyLinkHandler = enjoyLinkHandler;
  }

  public static MembersInjector<UserPassListActivity> create(Provider<SessionTracker> analyticsTracker, Provider<ApiContext> networkMonitor, Provider<EnjoyLinkRouter> enjoyLinkHandler) {  
      return new UserPassListActivityInjector(analyticsTracker, networkMonitor, enjoyLinkHandler);
  }

  @Override
  public void injectMembers(UserPassListActivity instance) {  
    // A null instance fails right away, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider goes to its base-activity injector; networkMonitor is the one passed to
    // injectUserService.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsTracker);
    BaseActivityMembersInjector.injectUserService(instance, networkMonitor);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkHandler);
  }

}
