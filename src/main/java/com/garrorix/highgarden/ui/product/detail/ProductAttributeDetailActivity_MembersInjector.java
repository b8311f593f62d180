/*
 * Injects three base-activity dependencies into a ProductAttributeDetailActivity: the analytics
 * tracker, the API context and the link router. injectMembers does not assign fields itself. It
 * hands each provider to the matching BaseActivityMembersInjector helper, so those helpers decide
 * which fields are set and when each provider is queried. The calls run in a fixed order:
 * analytics, then API context, then link router.
 */
package com.garrorix.highgarden.ui.product.detail;

import com.garrorix.android.api.ApiContext;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.base.BaseActivityMembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProductAttributeDetailActivity_MembersInjector implements MembersInjector<ProductAttributeDetailActivity> {
  private final Provider<SessionTracker> analyticsProvider;
  private final Provider<ApiContext> apiContextProvider;
  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  public ProductAttributeDetailActivity_MembersInjector(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider) {
    // The asserts take effect only with JVM assertions enabled. Otherwise a null provider is
    // stored and reaches the helper unchanged.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
  }

  public static MembersInjector<ProductAttributeDetailActivity> create(
      Provider<SessionTracker> analyticsProvider,
      Provider<ApiContext> apiContextProvider,
      Provider<EnjoyLinkRouter> enjoyLinkProvider) {
    return new ProductAttributeDetailActivity_MembersInjector(
        analyticsProvider, apiContextProvider, enjoyLinkProvider);
  }

  @Override
  public void injectMembers(ProductAttributeDetailActivity instance) {
    // A null activity is rejected before any helper runs, so no provider is handed over for a
    // missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectAnalytics(instance, analyticsProvider);
    BaseActivityMembersInjector.injectApiContext(instance, apiContextProvider);
    BaseActivityMembersInjector.injectEnjoyLink(instance, enjoyLinkProvider);
  }
}
