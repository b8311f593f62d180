/*
 * Fills the injectable members of a HybridActivity from four providers. injectMembers runs the
 * shared base-activity helpers for the session tracker, API context and link router, then assigns
 * hybridManager from its own provider. Providers are stored once at construction and read on every
 * injection, so calling injectMembers again on the same activity overwrites its fields with what
 * the providers return at that time.
 */
package com.garrorix.highgarden.ui.web;

import com.garrorix.android.api.ApiContext;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.core.hybrid.HybridManager;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HybridActivityMembersInjector implements MembersInjector<HybridActivity> {
  private final Provider<SessionTracker> analyticsProvider;
  private final Provider<ApiContext> apiContextProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
  private final Provider<HybridManager> hybridManagerProvider;

  /**
   * Null checks here run only when JVM assertions are enabled; without them a null
   * hybridManagerProvider is stored and throws only when injectMembers calls its get().
   */
  public HybridActivityMembersInjector(Provider<SessionTracker> analyticsProvider, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<HybridManager> hybridManagerProvider) { 
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert hybridManagerProvider != null;
    this.hybridManagerProvider = hybridManagerProvider;
  }

  public static MembersInjector<HybridActivity> create(Provider<SessionTracker> analyticsProvider, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<HybridManager> hybridManagerProvider) { 
    return new HybridActivityMembersInjector(analyticsProvider, apiContextProvider, enjoyLinkProvider, hybridManagerProvider);
  }

  @Override  
  public void injectMembers(HybridActivity instance) {
    // Null activities fail fast with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    // Assigned last, after the base members, from its own provider call.
    instance.hybridManager = hybridManagerProvider.get();
  }
}
