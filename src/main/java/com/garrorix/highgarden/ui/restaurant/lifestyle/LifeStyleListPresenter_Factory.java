/*
 * Holds one members injector and five providers, passed in through create() or the constructor.
 * get() and createInstance() each take one value from every provider, build the presenter, then
 * pass it to MembersInjectors.injectMembers, which returns it. The only state shared between calls
 * is the stored injector and providers. Any reuse of the dependencies across presenters is
 * therefore up to the providers themselves.
 */
package com.garrorix.highgarden.ui.restaurant.lifestyle;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.service.RestaurantService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Dagger factory for LifeStyleListPresenter. Every call creates a new presenter and queries all
 * five providers again.
 */
public final class LifeStyleListPresenter_Factory implements Factory<LifeStyleListPresenter> {
  /**
   * Applies field and method injection to every presenter after it is constructed; both get() and
   * createInstance() use it.
   */
  private final MembersInjector<LifeStyleListPresenter> membersInjector;

  /**
   * Every provider's get() is called once per presenter built; whether it hands back a shared or a
   * fresh object is decided by that provider.
   */
  private final Provider<ErrorContext> errorContextProvider;

  private final Provider<CityManager> cityManagerProvider;

  private final Provider<RestaurantService> restaurantServiceProvider;

  private final Provider<LocationSource> locationSourceProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores its arguments; no provider is called until a presenter is built.
   */
  public LifeStyleListPresenter_Factory(
      MembersInjector<LifeStyleListPresenter> membersInjector,
      Provider<ErrorContext> errorContextProvider,
      Provider<CityManager> cityManagerProvider,
      Provider<RestaurantService> restaurantServiceProvider,
      Provider<LocationSource> locationSourceProvider,
      Provider<Context> contextProvider) {
    // These checks only run with assertions enabled. Otherwise a null provider is stored and only
    // fails on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert errorContextProvider != null;
    this.errorContextProvider = errorContextProvider;
    assert cityManagerProvider != null;
    this.cityManagerProvider = cityManagerProvider;
    assert restaurantServiceProvider != null;
    this.restaurantServiceProvider = restaurantServiceProvider;
    assert locationSourceProvider != null;
    this.locationSourceProvider = locationSourceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LifeStyleListPresenter get() {
    // Arguments must stay in the presenter constructor's order: ErrorContext, CityManager,
    // RestaurantService, LocationSource, Context. Members injection runs after construction, so
    // injected fields are not yet set inside the constructor.
    return MembersInjectors.injectMembers(
        membersInjector,
        new LifeStyleListPresenter(
            errorContextProvider.get(),
            cityManagerProvider.get(),
            restaurantServiceProvider.get(),
            locationSourceProvider.get(),
            contextProvider.get()));
  }

  /**
   * Builds the presenter exactly as get() does.
   */
  public LifeStyleListPresenter createInstance() {
    // Repeats get()'s body, so a change to the presenter constructor's parameters has to be made
    // in both places.
    return MembersInjectors.injectMembers(
        membersInjector,
        new LifeStyleListPresenter(
            errorContextProvider.get(),
            cityManagerProvider.get(),
            restaurantServiceProvider.get(),
            locationSourceProvider.get(),
            contextProvider.get()));
  }

  /**
   * Static entry point; it only wraps the members injector and five providers.
   */
  public static Factory<LifeStyleListPresenter> create(
      MembersInjector<LifeStyleListPresenter> membersInjector,
      Provider<ErrorContext> errorContextProvider,
      Provider<CityManager> cityManagerProvider,
      Provider<RestaurantService> restaurantServiceProvider,
      Provider<LocationSource> locationSourceProvider,
      Provider<Context> contextProvider) {
    // Same as calling the constructor, but typed as the Factory interface so callers don't depend
    // on this concrete class.
    return new LifeStyleListPresenter_Factory(
        membersInjector,
        errorContextProvider,
        cityManagerProvider,
        restaurantServiceProvider,
        locationSourceProvider,
        contextProvider);
  }
}
