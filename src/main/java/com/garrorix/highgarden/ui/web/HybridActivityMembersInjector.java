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
  private final Provider<ApiContext> accountProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
  private final Provider<HybridManager> cacheProvider;

  public HybridActivityMembersInjector(Provider<SessionTracker> analyticsProvider, Provider<ApiContext> accountProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<HybridManager> cacheProvider) { 
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<HybridActivity> create(Provider<SessionTracker> analyticsProvider, Provider<ApiContext> accountProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<HybridManager> cacheProvider) { 
    return new HybridActivityMembersInjector(analyticsProvider, accountProvider, enjoyLinkProvider, cacheProvider);
  }

  @Override  
  public void injectMembers(HybridActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectUserService(instance, accountProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    instance.hybridManager = cacheProvider.get();
  }
}
