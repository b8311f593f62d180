/*
 * Dagger factory that builds a CartPresenter. It holds one Provider per constructor argument plus
 * a MembersInjector. Each get() call pulls a value from every provider, constructs a new presenter
 * and runs member injection on it before returning it. Instances come from the static create. The
 * factory caches nothing, so any sharing is left to the providers.
 */
package com.garrorix.highgarden.ui.cart;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorHandler.ErrorContext;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.model.cart.CartService;

public final class CartPresenterFactory implements dagger.internal.Factory {
  /**
   * Injects CartPresenter's annotated fields and methods after construction;
   * MembersInjectors.injectMembers returns that same instance.
   */
  private final dagger.MembersInjector<CartPresenter> membersInjector;
  private final javax.inject.Provider<ErrorContext> errorContext;
  private final javax.inject.Provider<CartService> cartService;
  private final javax.inject.Provider<CartCalculator> calculator;
  private final javax.inject.Provider<com.garrorix.android.core.device.DeviceIdProvider> deviceIdProvider;
  private final javax.inject.Provider<CityManager> cityManager;
  private final javax.inject.Provider<com.garrorix.android.core.location.LocationSource>
      locationSource;
  private final javax.inject.Provider<Context> context;

  public CartPresenterFactory(
      dagger.MembersInjector<CartPresenter> membersInjector,
      javax.inject.Provider<ErrorContext> errorContext,
      javax.inject.Provider<CartService> cartService,
      javax.inject.Provider<CartCalculator> calculator,
      javax.inject.Provider<com.garrorix.android.core.device.DeviceIdProvider> deviceIdProvider,
      javax.inject.Provider<CityManager> cityManager,
      javax.inject.Provider<com.garrorix.android.core.location.LocationSource> locationSource,
      javax.inject.Provider<Context> context) {
    // These asserts fire only when the JVM runs with assertions enabled; otherwise a null provider
    // is stored and fails later with a NullPointerException in createPresenter.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert errorContext != null;
    this.errorContext = errorContext;
    assert cartService != null;
    this.cartService = cartService;
    assert calculator != null;
    this.calculator = calculator;
    assert deviceIdProvider != null;
    this.deviceIdProvider = deviceIdProvider;
    assert cityManager != null;
    this.cityManager = cityManager;
    assert locationSource != null;
    this.locationSource = locationSource;
    assert context != null;
    this.context = context;
  }

  /**
   * Raw Factory override that returns a CartPresenter typed as Object.
   */
  @Override
  public Object get() {
    return createPresenter();
  }

  /**
   * Every call yields a distinct presenter; whether its dependencies are shared depends on each
   * provider's own binding.
   */
  public CartPresenter createPresenter() {
    // Arguments are passed in CartPresenter's constructor order, so a reordered constructor needs
    // this list reordered too.
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector,
        new CartPresenter(
            errorContext.get(),
            cartService.get(),
            calculator.get(),
            deviceIdProvider.get(),
            cityManager.get(),
            locationSource.get(),
            context.get()));
  }

  /**
   * Public entry point that returns the raw-typed factory as Factory<CartPresenter>.
   */
  public static dagger.internal.Factory<CartPresenter> create(
      dagger.MembersInjector<CartPresenter> membersInjector,
      javax.inject.Provider<ErrorContext> errorContext,
      javax.inject.Provider<CartService> cartService,
      javax.inject.Provider<CartCalculator> calculator,
      javax.inject.Provider<com.garrorix.android.core.device.DeviceIdProvider> deviceIdProvider,
      javax.inject.Provider<CityManager> cityManager,
      javax.inject.Provider<com.garrorix.android.core.location.LocationSource> locationSource,
      javax.inject.Provider<Context> context) {
    return new CartPresenterFactory(
        membersInjector,
        errorContext,
        cartService,
        calculator,
        deviceIdProvider,
        cityManager,
        locationSource,
        context);
  }
}
