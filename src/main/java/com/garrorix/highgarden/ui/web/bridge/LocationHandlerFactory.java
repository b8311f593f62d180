/*
 * Supplies LocationHandler instances: each get() asks the CityManager and LocationSource providers
 * for values, builds a new handler with them and runs member injection on it before returning it.
 */
package com.garrorix.highgarden.ui.web.bridge;

import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.core.location.CityManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class LocationHandlerFactory implements Factory<LocationHandler> {
  private final MembersInjector<LocationHandler> membersInjector;
  private final Provider<CityManager> cityManagerProvider;
  private final Provider<LocationSource> locationSourceProvider;

  public LocationHandlerFactory(
      MembersInjector<LocationHandler> membersInjector,
      Provider<CityManager> cityManagerProvider,
      Provider<LocationSource> locationSourceProvider) {
    // The asserts check arguments only when assertions are enabled; otherwise a null provider
    // fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert cityManagerProvider != null;
    this.cityManagerProvider = cityManagerProvider;
    assert locationSourceProvider != null;
    this.locationSourceProvider = locationSourceProvider;
  }

  @Override
  public LocationHandler get() {
    // A new handler is built on each call; nothing is cached between calls.
    return MembersInjectors.injectMembers(
        membersInjector,
        new LocationHandler(cityManagerProvider.get(), locationSourceProvider.get()));
  }

  public static Factory<LocationHandler> create(
      MembersInjector<LocationHandler> membersInjector,
      Provider<CityManager> cityManagerProvider,
      Provider<LocationSource> locationSourceProvider) {
    // Static counterpart of the constructor, typed as Factory<LocationHandler>.
    return new LocationHandlerFactory(membersInjector, cityManagerProvider, locationSourceProvider);
  }
}
