/*
 * Dagger calls get() to obtain a DynamicAdapter, and a new one is made each time. The activity and
 * router come from providers read at that moment, then the members injector completes the adapter.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.restaurant.detail.RestaurantActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class DynamicAdapterFactory implements Factory  {
  private final MembersInjector<DynamicAdapter> adapterProvider;

  private final Provider<RestaurantActivity> activityProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  /**
   * The asserts only run when Java assertions are enabled, so they do not guarantee non-null
   * providers.
   */
  public DynamicAdapterFactory(MembersInjector<DynamicAdapter> adapterProvider, Provider<RestaurantActivity> activityProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider) {
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
  }

  /**
   * Construction precedes member injection; fields set by injection are not yet present inside the
   * DynamicAdapter constructor.
   */
  public DynamicAdapter createAdapter() {
    return MembersInjectors.injectMembers(
        adapterProvider, new DynamicAdapter(activityProvider.get(), enjoyLinkProvider.get()));
  }
  public static Factory<DynamicAdapter> create(MembersInjector<DynamicAdapter> adapterProvider, Provider<RestaurantActivity> activityProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider) {
    return new DynamicAdapterFactory(adapterProvider, activityProvider, enjoyLinkProvider);
  }

@Override
  public Object get() {
    return createAdapter();
  }
}
