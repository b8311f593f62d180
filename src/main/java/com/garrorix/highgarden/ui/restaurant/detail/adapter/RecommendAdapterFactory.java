/*
 * Each get() returns a newly built RecommendAdapter. Its constructor receives the activity and the
 * EnjoyLinkRouter fetched from their providers at that time, and member injection is applied last.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.restaurant.detail.RestaurantActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RecommendAdapterFactory implements Factory  {
  private final MembersInjector<RecommendAdapter> adapterProvider;

  private final Provider<RestaurantActivity> activityProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  /**
   * Providers are checked for null only by assert, which has no effect unless assertions are
   * turned on.
   */
  public RecommendAdapterFactory(MembersInjector<RecommendAdapter> adapterProvider, Provider<RestaurantActivity> activityProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider) {
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
  }

  /**
   * The RecommendAdapter constructor runs before the members injector, so injected fields are
   * still unset during construction.
   */
  public RecommendAdapter createAdapter() {
    return MembersInjectors.injectMembers(
        adapterProvider, new RecommendAdapter(activityProvider.get(), enjoyLinkProvider.get()));
  }
  public static Factory<RecommendAdapter> create(MembersInjector<RecommendAdapter> adapterProvider, Provider<RestaurantActivity> activityProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider) {
    return new RecommendAdapterFactory(adapterProvider, activityProvider, enjoyLinkProvider);
  }

@Override
  public Object get() {
    return createAdapter();
  }
}
