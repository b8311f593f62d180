/*
 * Fills the injectable fields of a CategoryProductListActivity from four providers. Three of them
 * go to BaseActivityMembersInjector, which sets the analytics, API context and link fields through
 * its own helpers. The fourth is read directly into the activity's titan field. The constructor
 * and create only store the providers, and nothing is fetched until injectMembers runs. Each call
 * to injectMembers therefore pulls values from the providers at that moment.
 */
package com.garrorix.highgarden.ui.category.express;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.core.titan.Titan;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CategoryProductListActivity_MembersInjector implements MembersInjector<CategoryProductListActivity> {
  private final Provider<SessionTracker> analyticsProvider;
  private final Provider<ApiContext> apiContextProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;
  private final Provider<Titan> titanProvider;

  public CategoryProductListActivity_MembersInjector(Provider<SessionTracker> analyticsProvider, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<Titan> titanProvider) {
    // Each assert is checked only when assertions are enabled; without them a null provider is
    // stored as is and fails when its get() is first called.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
    assert titanProvider != null;
    this.titanProvider = titanProvider;
  }

  public static MembersInjector<CategoryProductListActivity> create(Provider<SessionTracker> analyticsProvider, Provider<ApiContext> apiContextProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider, Provider<Titan> titanProvider) {
    return new CategoryProductListActivity_MembersInjector(analyticsProvider, apiContextProvider, enjoyLinkProvider, titanProvider);
  }

  @Override
  public void injectMembers(CategoryProductListActivity instance) {
    // A null activity is rejected before any provider is queried, so no get() runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
    // The field is written directly, so titan must stay visible to this package.
    instance.titan = titanProvider.get();
  }
}
