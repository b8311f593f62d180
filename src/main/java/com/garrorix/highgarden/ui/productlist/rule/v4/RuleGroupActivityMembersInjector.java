/*
 * Fills a RuleGroupActivity's dependencies. Three of them go through the static helpers of
 * BaseActivityMembersInjector, which receive the providers themselves. The Titan field is set here
 * directly from its provider. The four providers are kept from construction on, so one injector
 * can fill several activities.
 */
package com.garrorix.highgarden.ui.productlist.rule.v4;

import com.garrorix.android.api.ApiContext;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;
import com.garrorix.android.core.titan.Titan;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RuleGroupActivityMembersInjector implements MembersInjector<RuleGroupActivity> {
  /**
   * Provider of the SessionTracker, which is passed to injectAnalytics.
   */
  private final Provider<SessionTracker> analyticsProvider;
  private final Provider<ApiContext> apiContextProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
  private final Provider<Titan> titanProvider;

  /**
   * The asserts are checked only when assertions are enabled. Otherwise a null provider is
   * accepted here.
   */
  public RuleGroupActivityMembersInjector(Provider<SessionTracker> analyticsProvider, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<Titan> titanProvider) {
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert titanProvider != null;
    this.titanProvider = titanProvider;
  }

  public static MembersInjector<RuleGroupActivity> create(Provider<SessionTracker> analyticsProvider, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<Titan> titanProvider) {  
      return new RuleGroupActivityMembersInjector(analyticsProvider, apiContextProvider, enjoyLinkProvider, titanProvider);
  }

  @Override
  public void injectMembers(RuleGroupActivity instance) {
    // A null activity is rejected before any base helper or provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base members are injected first, in this order. injectApiContext is given the
    // ApiContext provider.
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    // Titan is assigned last. If any base helper throws, this field stays unset.
    instance.titan = titanProvider.get();
  }

}
