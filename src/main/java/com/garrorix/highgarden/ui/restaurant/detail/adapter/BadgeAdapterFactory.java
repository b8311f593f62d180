/*
 * Builds BadgeAdapters on demand for Dagger. get() delegates to createAdapter(), which calls the
 * constructor with the current activity and EnjoyLinkRouter from their providers. It then injects
 * members into the result before returning it.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.restaurant.detail.RestaurantActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class BadgeAdapterFactory implements Factory  {
  private final MembersInjector<BadgeAdapter> adapterProvider;

  private final Provider<RestaurantActivity> activityProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  /**
   * Each argument is checked with an assert, which is active only when assertions are enabled.
   */
  public BadgeAdapterFactory(MembersInjector<BadgeAdapter> adapterProvider, Provider<RestaurantActivity> activityProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider) {
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
  }

  /**
   * The adapter is constructed first and injected second, so fields set by the members injector
   * are empty during construction.
   */
  public BadgeAdapter createAdapter() {
    return MembersInjectors.injectMembers(
        adapterProvider, new BadgeAdapter(activityProvider.get(), enjoyLinkProvider.get()));
  }
  public static Factory<BadgeAdapter> create(MembersInjector<BadgeAdapter> adapterProvider, Provider<RestaurantActivity> activityProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider) {
    return new BadgeAdapterFactory(adapterProvider, activityProvider, enjoyLinkProvider);
  }

@Override
  public Object get() {
    return createAdapter();
  }
}
