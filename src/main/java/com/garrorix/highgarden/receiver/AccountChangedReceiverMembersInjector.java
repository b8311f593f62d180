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
 * Fills the eight injected fields of AccountChangedReceiver from their providers; appComponent is
 * not among them.
 */
public final class AccountChangedReceiverMembersInjector implements dagger.MembersInjector<AccountChangedReceiver> {
  private final Provider<Dispatcher> apiClientProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<CartService> cartServiceProvider;

  private final Provider<DeviceIdProvider> cacheProvider;

  private final Provider<Titan> titanProvider;

  private final Provider<PushManager> pushManagerProvider;

  private final Provider<LocationSource> accountProviderProvider;

  private final Provider<ApiContext> analyticsProvider;

  /**
   * Every provider must be non-null. The asserts only run when assertions are enabled; otherwise a
   * null provider fails later, inside a(...).
   */
  public AccountChangedReceiverMembersInjector(
      Provider<Dispatcher> apiClientProvider, Provider<UserSession> userSessionProvider, Provider<CartService> cartServiceProvider, Provider<DeviceIdProvider> cacheProvider, Provider<Titan> titanProvider, Provider<PushManager> pushManagerProvider, Provider<LocationSource> accountProviderProvider, Provider<ApiContext> analyticsProvider) {
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert cartServiceProvider != null;
    this.cartServiceProvider = cartServiceProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert titanProvider != null;
    this.titanProvider = titanProvider;
    assert pushManagerProvider != null;
    this.pushManagerProvider = pushManagerProvider;
    assert accountProviderProvider != null;
    this.accountProviderProvider = accountProviderProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static dagger.MembersInjector<AccountChangedReceiver> create(
      Provider<Dispatcher> apiClientProvider, Provider<UserSession> userSessionProvider, Provider<CartService> cartServiceProvider, Provider<DeviceIdProvider> cacheProvider, Provider<Titan> titanProvider, Provider<PushManager> pushManagerProvider, Provider<LocationSource> accountProviderProvider, Provider<ApiContext> analyticsProvider) {
      return new AccountChangedReceiverMembersInjector(apiClientProvider, userSessionProvider, cartServiceProvider, cacheProvider, titanProvider, pushManagerProvider, accountProviderProvider, analyticsProvider);
  }

  /**
   * Each call asks every provider again, so each injection gets whatever its provider returns at
   * that moment.
   */
  @Override
  public void injectMembers(AccountChangedReceiver instance) {
    if (instance == null) {
      // Fails fast with a clear message instead of an NPE on the first field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiClient = apiClientProvider.get();
    instance.userSession = userSessionProvider.get();
    instance.cartService = cartServiceProvider.get();
    instance.dataCache = cacheProvider.get();
    instance.titan = titanProvider.get();
    instance.pushManager = pushManagerProvider.get();
    instance.accountProvider = accountProviderProvider.get();
    instance.analytics = analyticsProvider.get();
  }

}
