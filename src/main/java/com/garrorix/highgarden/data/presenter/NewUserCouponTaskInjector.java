package com.garrorix.highgarden.data.presenter;

import com.garrorix.android.network.http.error.ErrorHandler;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.service.UserService;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActionTaskInjector implements MembersInjector<NewUserCouponTask> {
  private final Provider<ErrorHandler.ErrorContext> analyticsProvider;
  private final Provider<Bus> busProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<CityManager> accountStoreProvider;

  public ActionTaskInjector(
      Provider<ErrorHandler.ErrorContext> analyticsProvider,
      Provider<Bus> busProvider,
      Provider<UserService> userServiceProvider,
      Provider<CityManager> accountStoreProvider) {  
    // Asserts run only with assertions enabled. Without them a null provider fails later, at
    // get().
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert accountStoreProvider != null;
    this.accountStoreProvider = accountStoreProvider;
  }

  public static MembersInjector<NewUserCouponTask> create(
      Provider<ErrorHandler.ErrorContext> analyticsProvider,
      Provider<Bus> busProvider,
      Provider<UserService> userServiceProvider,
      Provider<CityManager> accountStoreProvider) {  
    return new ActionTaskInjector(analyticsProvider, busProvider, userServiceProvider, accountStoreProvider);
  }

  @Override
  public void injectMembers(NewUserCouponTask instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per call, so a target gets whatever instance that provider's
    // scope returns at that moment.
    instance.apiErrorContext = analyticsProvider.get();
    instance.bus = busProvider.get();
    instance.userService = userServiceProvider.get();
    instance.cityManager = accountStoreProvider.get();
  }
}
