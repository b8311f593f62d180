/*
 * Supplies NearAdapters to Dagger, making a new one on every get(). The adapter needs three
 * providers: the activity, a LocationSource and an EnjoyLinkRouter, each read once per call. The
 * members injector then finishes the new instance before it is returned.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.ui.restaurant.detail.RestaurantActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class NearAdapterFactory implements Factory  {
  private final MembersInjector<NearAdapter> adapterProvider;

  private final Provider<RestaurantActivity> activityProvider;

  /**
   * Supplies the LocationSource that NearAdapter receives as its second constructor argument,
   * between the activity and the router.
   */
  private final Provider<LocationSource> coreProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkProvider;

  /**
   * The assert checks for null only when assertions are enabled at run time.
   */
  public NearAdapterFactory(MembersInjector<NearAdapter> adapterProvider, Provider<RestaurantActivity> activityProvider, Provider<LocationSource> coreProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider) {
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert coreProvider != null;
    this.coreProvider = coreProvider;
    assert enjoyLinkProvider != null;
    this.enjoyLinkProvider = enjoyLinkProvider;
  }

  /**
   * The order of arguments must match the NearAdapter constructor: activity, location source,
   * router. Injected fields are set only after construction.
   */
  public NearAdapter createAdapter() {
    return MembersInjectors.injectMembers(
        adapterProvider, new NearAdapter(activityProvider.get(), coreProvider.get(), enjoyLinkProvider.get()));
  }
  public static Factory<NearAdapter> create(MembersInjector<NearAdapter> adapterProvider, Provider<RestaurantActivity> activityProvider, Provider<LocationSource> coreProvider, Provider<EnjoyLinkRouter> enjoyLinkProvider) {
    return new NearAdapterFactory(adapterProvider, activityProvider, coreProvider, enjoyLinkProvider);
  }

@Override
  public Object get() {
    return createAdapter();
  }
}
