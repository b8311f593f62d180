package com.garrorix.highgarden.receiver;

import com.garrorix.android.analytics.ApiContext;
import com.garrorix.android.task.Dispatcher;
import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.android.core.location.LocationSource;
import com.garrorix.android.core.titan.Titan;
import com.garrorix.highgarden.core.UserSession;
import com.garrorix.highgarden.core.push.PushManager;
import com.garrorix.highgarden.data.api.model.cart.CartService;
import javax.a.a_2;

/**
 * Fills the eight injected fields of AccountChangedReceiver from their providers; appComponent is
 * not among them.
 */
public final class AccountChangedReceiverMembersInjector implements b.b_2<AccountChangedReceiver> {
  private final a_2<Dispatcher> apiClientProvider;

  private final a_2<UserSession> userSessionProvider;

  private final a_2<CartService> cartServiceProvider;

  private final a_2<DeviceIdProvider> cacheProvider;

  private final a_2<Titan> titanProvider;

  private final a_2<PushManager> pushManagerProvider;

  private final a_2<LocationSource> accountProviderProvider;

  private final a_2<ApiContext> analyticsProvider;

  /**
   * Every provider must be non-null. The asserts only run when assertions are enabled; otherwise a
   * null provider fails later, inside a(...).
   */
  public AccountChangedReceiverMembersInjector(
      a_2<Dispatcher> apiClientProvider, a_2<UserSession> userSessionProvider, a_2<CartService> cartServiceProvider, a_2<DeviceIdProvider> cacheProvider, a_2<Titan> titanProvider, a_2<PushManager> pushManagerProvider, a_2<LocationSource> accountProviderProvider, a_2<ApiContext> analyticsProvider) {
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

  public static b.b_2<AccountChangedReceiver> create(
      a_2<Dispatcher> apiClientProvider, a_2<UserSession> userSessionProvider, a_2<CartService> cartServiceProvider, a_2<DeviceIdProvider> cacheProvider, a_2<Titan> titanProvider, a_2<PushManager> pushManagerProvider, a_2<LocationSource> accountProviderProvider, a_2<ApiContext> analyticsProvider) {
      return new AccountChangedReceiverMembersInjector(apiClientProvider, userSessionProvider, cartServiceProvider, cacheProvider, titanProvider, pushManagerProvider, accountProviderProvider, analyticsProvider);
  }

  /**
   * Each call asks every provider again, so each injection gets whatever its provider returns at
   * that moment.
   */
  @Override
  public void a(AccountChangedReceiver instance) {
    if (instance == null) {
      // Fails fast with a clear message instead of an NPE on the first field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiClient = apiClientProvider.b();
    instance.userSession = userSessionProvider.b();
    instance.cartService = cartServiceProvider.b();
    instance.dataCache = cacheProvider.b();
    instance.titan = titanProvider.b();
    instance.pushManager = pushManagerProvider.b();
    instance.accountProvider = accountProviderProvider.b();
    instance.analytics = analyticsProvider.b();
  }

}
