/*
 * Produces a new BasicInfoAdapter on every get(). createAdapter() pulls the activity and a
 * LocationSource from their providers, calls the two-argument constructor, then hands the instance
 * to the members injector. The injector fills any injected fields before the adapter is returned.
 */
package com.garrorix.highgarden.ui.restaurant.detail.adapter;

import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.ui.restaurant.detail.RestaurantActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class BasicInfoAdapterFactory implements Factory  {
  private final MembersInjector<BasicInfoAdapter> adapterProvider;

  private final Provider<RestaurantActivity> activityProvider;

  private final Provider<LocationSource> locationSourceProvider;

  /**
   * Null providers are caught here only with assertions enabled; otherwise they are stored without
   * a check.
   */
  public BasicInfoAdapterFactory(MembersInjector<BasicInfoAdapter> adapterProvider, Provider<RestaurantActivity> activityProvider, Provider<LocationSource> locationSourceProvider) {
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert locationSourceProvider != null;
    this.locationSourceProvider = locationSourceProvider;
  }

  /**
   * Because injection follows construction, the BasicInfoAdapter constructor must not depend on
   * injected fields.
   */
  public BasicInfoAdapter createAdapter() {
    return MembersInjectors.injectMembers(
        adapterProvider, new BasicInfoAdapter(activityProvider.get(), locationSourceProvider.get()));
  }
  public static Factory<BasicInfoAdapter> create(MembersInjector<BasicInfoAdapter> adapterProvider, Provider<RestaurantActivity> activityProvider, Provider<LocationSource> locationSourceProvider) {
    return new BasicInfoAdapterFactory(adapterProvider, activityProvider, locationSourceProvider);
  }

@Override
  public Object get() {
    return createAdapter();
  }
}
