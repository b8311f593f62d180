/*
 * Fills AccountChangedReceiver's dependency fields from javax.inject Providers, implementing
 * dagger.MembersInjector so Dagger can inject a receiver that the system creates instead of the
 * graph. The constructor or create stores one Provider per field. injectMembers then calls get on
 * each and writes the value straight into the receiver's package-visible fields, which is why
 * those fields can't be private.
 */
package com.garrorix.highgarden.receiver;

import com.garrorix.android.api.ApiContext;
import com.garrorix.android.task.Dispatcher;
import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.core.titan.Titan;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.push.PushManager;
import com.garrorix.highgarden.data.api.model.cart.CartService;
import javax.inject.Provider;

/**
 * The receiver type is fixed by the generic argument, so injectMembers only accepts
 * AccountChangedReceiver instances.
 */
public final class AccountChangedReceiverMembersInjector implements dagger.MembersInjector<AccountChangedReceiver> {
  /**
   * Each Provider is kept and queried at injection time, so every injectMembers call takes a fresh
   * get from each Provider.
   */
  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<CartService> cartServiceProvider;

  private final Provider<DeviceIdProvider> deviceIdProviderProvider;

  private final Provider<Titan> titanProvider;

  private final Provider<PushManager> pushManagerProvider;

  private final Provider<LocationSource> locationSourceProvider;

  private final Provider<ApiContext> apiContextProvider;

  /**
   * Stores all eight Providers in the fields of the same names.
   */
  public AccountChangedReceiverMembersInjector(
      Provider<Dispatcher> dispatcherProvider, Provider<UserSession> userSessionProvider, Provider<CartService> cartServiceProvider, Provider<DeviceIdProvider> deviceIdProviderProvider, Provider<Titan> titanProvider, Provider<PushManager> pushManagerProvider, Provider<LocationSource> locationSourceProvider, Provider<ApiContext> apiContextProvider) {
    // These asserts only run when Java assertions are enabled, so with them off a null Provider is
    // stored silently and fails later inside injectMembers.
    assert dispatcherProvider != null;
    this.dispatcherProvider = dispatcherProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert cartServiceProvider != null;
    this.cartServiceProvider = cartServiceProvider;
    assert deviceIdProviderProvider != null;
    this.deviceIdProviderProvider = deviceIdProviderProvider;
    assert titanProvider != null;
    this.titanProvider = titanProvider;
    assert pushManagerProvider != null;
    this.pushManagerProvider = pushManagerProvider;
    assert locationSourceProvider != null;
    this.locationSourceProvider = locationSourceProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
  }

  /**
   * Static factory that passes its arguments straight to the constructor in the same order.
   */
  public static dagger.MembersInjector<AccountChangedReceiver> create(
      Provider<Dispatcher> dispatcherProvider, Provider<UserSession> userSessionProvider, Provider<CartService> cartServiceProvider, Provider<DeviceIdProvider> deviceIdProviderProvider, Provider<Titan> titanProvider, Provider<PushManager> pushManagerProvider, Provider<LocationSource> locationSourceProvider, Provider<ApiContext> apiContextProvider) {
      return new AccountChangedReceiverMembersInjector(dispatcherProvider, userSessionProvider, cartServiceProvider, deviceIdProviderProvider, titanProvider, pushManagerProvider, locationSourceProvider, apiContextProvider);
  }

  /**
   * Assigns all eight fields in one pass; a Provider that throws leaves the fields after it unset.
   */
  @Override
  public void injectMembers(AccountChangedReceiver instance) {
    // A null target is rejected up front with a NullPointerException instead of failing on the
    // first assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dispatcher = dispatcherProvider.get();
    instance.userSession = userSessionProvider.get();
    instance.cartService = cartServiceProvider.get();
    instance.deviceIdProvider = deviceIdProviderProvider.get();
    instance.titan = titanProvider.get();
    instance.pushManager = pushManagerProvider.get();
    instance.locationSource = locationSourceProvider.get();
    instance.apiContext = apiContextProvider.get();
  }

}
