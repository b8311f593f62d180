/*
 * Builds a NewUserPresenter from constructor dependencies, then hands it to moduleMembersInjector
 * to fill any injected members. Because injection runs after construction, those members are still
 * unset while the NewUserPresenter constructor executes. Nothing is cached, so each get() makes
 * one call to each provider and produces a distinct presenter. create only forwards its arguments
 * to the constructor.
 */
package com.garrorix.highgarden.ui.newuser;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.MembersInjector;

import com.garrorix.android.core.location.LocationSource;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.service.UserService;

import javax.inject.Provider;

/**
 * Each get() call builds a new NewUserPresenter from four providers. The presenter is then
 * handed, with moduleMembersInjector, to MembersInjectors.injectMembers.
 */
public final class NewUserPresenterFactory implements Factory<NewUserPresenter> {
  private final MembersInjector<NewUserPresenter> moduleMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<CityManager> cityManagerProvider;
  private final Provider<LocationSource> locationSourceProvider;
  private final Provider<UserService> userServiceProvider;

  /**
   * Only stores its arguments. No provider is called until get().
   */
  public NewUserPresenterFactory(
      MembersInjector<NewUserPresenter> moduleMembersInjector,
      Provider<Context> contextProvider,
      Provider<CityManager> cityManagerProvider,
      Provider<LocationSource> locationSourceProvider,
      Provider<UserService> userServiceProvider) {
    assert moduleMembersInjector != null;
    this.moduleMembersInjector = moduleMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert cityManagerProvider != null;
    this.cityManagerProvider = cityManagerProvider;
    assert locationSourceProvider != null;
    this.locationSourceProvider = locationSourceProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are called in order, starting with
   * contextProvider. MembersInjectors.injectMembers returns the same presenter it was given, after
   * injecting it.
   */
  @Override
  public NewUserPresenter get() {
    // Argument order must match the NewUserPresenter constructor: Context, CityManager,
    // LocationSource, UserService.
    return dagger.internal.MembersInjectors.injectMembers(
        moduleMembersInjector,
        new NewUserPresenter(
            contextProvider.get(),
            cityManagerProvider.get(),
            locationSourceProvider.get(),
            userServiceProvider.get()));
  }

  /**
   * Returns a new factory on every call, with no state shared between factories.
   */
  public static Factory<NewUserPresenter> create(
      MembersInjector<NewUserPresenter> moduleMembersInjector,
      Provider<Context> contextProvider,
      Provider<CityManager> cityManagerProvider,
      Provider<LocationSource> locationSourceProvider,
      Provider<UserService> userServiceProvider) {
    return new NewUserPresenterFactory(moduleMembersInjector, contextProvider, cityManagerProvider, locationSourceProvider, userServiceProvider);
  }
}
