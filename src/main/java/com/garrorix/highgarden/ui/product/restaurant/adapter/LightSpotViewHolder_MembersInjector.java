/*
 * Fills the two injectable fields of a LightSpotStyleAdapter.LightSpotViewHolder. activity comes
 * from the ProductDetailActivity provider and eventTracker from the SessionTracker provider. Both
 * providers are queried on every injectMembers call, so whether holders share one tracker depends
 * on how those providers are scoped.
 */
package com.garrorix.highgarden.ui.product.restaurant.adapter;

import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.ui.product.restaurant.ProductDetailActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LightSpotViewHolder_MembersInjector
    implements MembersInjector<LightSpotStyleAdapter.LightSpotViewHolder> {
  private final Provider<ProductDetailActivity> activityProvider;

  private final Provider<SessionTracker> analyticsProvider;

  public LightSpotViewHolder_MembersInjector(
      Provider<ProductDetailActivity> activityProvider,
      Provider<SessionTracker> analyticsProvider) {
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<LightSpotStyleAdapter.LightSpotViewHolder> create(
      Provider<ProductDetailActivity> activityProvider,
      Provider<SessionTracker> analyticsProvider) {
    return new LightSpotViewHolder_MembersInjector(activityProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(LightSpotStyleAdapter.LightSpotViewHolder instance) {
    // A null holder is rejected first, so the exception names the cause instead of failing on the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activity = activityProvider.get();
    instance.eventTracker =
        analyticsProvider.get();
  }
}
