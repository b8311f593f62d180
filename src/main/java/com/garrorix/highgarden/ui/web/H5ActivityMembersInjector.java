/*
 * Fills the injectable members of an H5Activity from three providers. injectMembers first hands
 * the session tracker, API context and link router to the shared base-activity injection helpers,
 * then sets the activity's own apiContext field from the API context provider. The providers are
 * fixed at construction and read on each injection, so the scoping those providers apply decides
 * whether instances are shared between activities.
 */
package com.garrorix.highgarden.ui.web;

import com.garrorix.android.api.ApiContext;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class H5ActivityMembersInjector implements MembersInjector<H5Activity> {
  private final Provider<SessionTracker> analyticsProvider;
  private final Provider<ApiContext> apiContextProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  /**
   * These null checks run only when JVM assertions are enabled, so a normal build stores a null
   * provider without complaint.
   */
  public H5ActivityMembersInjector(Provider<SessionTracker> analyticsProvider, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider) { 
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
  }

  public static MembersInjector<H5Activity> create(Provider<SessionTracker> analyticsProvider, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider) { 
    return new H5ActivityMembersInjector(analyticsProvider, apiContextProvider, enjoyLinkProvider);
  }

  @Override  
  public void injectMembers(H5Activity instance) {
    // A null activity is rejected with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    // Filled by a separate get() call after the base helpers have run, so this field holds
    // whatever the provider returns at this moment.
    instance.apiContext = apiContextProvider.get();
  }
}
