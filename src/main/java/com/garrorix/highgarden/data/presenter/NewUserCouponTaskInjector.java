/*
 * Fills a NewUserCouponTask's four dependency fields from Dagger providers. The providers are
 * handed in once, through the constructor or create(), and kept. Each injectMembers call then
 * reads a value from every provider and assigns it straight to the target's fields, which must
 * therefore be visible from this package.
 */
package com.garrorix.highgarden.data.presenter;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.service.UserService;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewUserCouponTaskInjector implements MembersInjector<NewUserCouponTask> {
  /**
   * Providers are stored instead of values, so each injected task receives whatever each
   * provider's scope hands out, which may be a shared instance or a new one.
   */
  private final Provider<ErrorHandler.ErrorContext> apiErrorContextProvider;
  private final Provider<Bus> busProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<CityManager> cityManagerProvider;

  public NewUserCouponTaskInjector(
      Provider<ErrorHandler.ErrorContext> apiErrorContextProvider,
      Provider<Bus> busProvider,
      Provider<UserService> userServiceProvider,
      Provider<CityManager> cityManagerProvider) {  
    // Asserts run only with assertions enabled. Without them a null provider fails later, at
    // get().
    assert apiErrorContextProvider != null;
    this.apiErrorContextProvider = apiErrorContextProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert cityManagerProvider != null;
    this.cityManagerProvider = cityManagerProvider;
  }

  /**
   * Gives the same result as the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<NewUserCouponTask> create(
      Provider<ErrorHandler.ErrorContext> apiErrorContextProvider,
      Provider<Bus> busProvider,
      Provider<UserService> userServiceProvider,
      Provider<CityManager> cityManagerProvider) {  
    return new NewUserCouponTaskInjector(apiErrorContextProvider, busProvider, userServiceProvider, cityManagerProvider);
  }

  @Override
  public void injectMembers(NewUserCouponTask instance) {
    // A null task fails with this message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per call, so a target gets whatever instance that provider's
    // scope returns at that moment.
    instance.apiErrorContext = apiErrorContextProvider.get();
    instance.bus = busProvider.get();
    instance.userService = userServiceProvider.get();
    instance.cityManager = cityManagerProvider.get();
  }
}
