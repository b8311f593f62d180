package com.garrorix.highgarden.ui.cart;

import android.content.Context;

import com.garrorix.android.network.http.error.ErrorContext;
import com.garrorix.highgarden.core.location.CityManager;
import com.garrorix.highgarden.data.api.model.cart.CartService;

/**
 * Builds a new CartPresenter on every call, pulling each dependency from its provider at that
 * moment.
 */
public final class CartPresenterFactory implements b.a.c_2 {
  private final b.b_2<CartPresenter> membersInjector;
  private final javax.a.a_2<ErrorContext> errorContext;
  private final javax.a.a_2<CartService> cartService;
  private final javax.a.a_2<CartCalculator> calculator;
  private final javax.a.a_2<com.garrorix.android.core.device.DeviceIdProvider> deviceIdProvider;
  private final javax.a.a_2<CityManager> cityManager;
  private final javax.a.a_2<com.garrorix.android.core.location.LocationSource>
      locationSource;
  private final javax.a.a_2<Context> context;

  public CartPresenterFactory(
      b.b_2<CartPresenter> membersInjector,
      javax.a.a_2<ErrorContext> errorContext,
      javax.a.a_2<CartService> cartService,
      javax.a.a_2<CartCalculator> calculator,
      javax.a.a_2<com.garrorix.android.core.device.DeviceIdProvider> deviceIdProvider,
      javax.a.a_2<CityManager> cityManager,
      javax.a.a_2<com.garrorix.android.core.location.LocationSource> locationSource,
      javax.a.a_2<Context> context) {
    // These checks run only when assertions are enabled; otherwise a null provider fails later, on
    // the first createPresenter call.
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
   * Delegates to createPresenter, so both entry points build presenters the same way.
   */
  @Override
  public Object b() {
    return createPresenter();
  }

  public CartPresenter createPresenter() {
    // Argument order must match the CartPresenter constructor's parameter order.
    return b.a.e_2.a(
        membersInjector,
        new CartPresenter(
            errorContext.b(),
            cartService.b(),
            calculator.b(),
            deviceIdProvider.b(),
            cityManager.b(),
            locationSource.b(),
            context.b()));
  }

  /**
   * Static equivalent of the constructor; returns a new factory on each call.
   */
  public static b.a.c_2<CartPresenter> create(
      b.b_2<CartPresenter> membersInjector,
      javax.a.a_2<ErrorContext> errorContext,
      javax.a.a_2<CartService> cartService,
      javax.a.a_2<CartCalculator> calculator,
      javax.a.a_2<com.garrorix.android.core.device.DeviceIdProvider> deviceIdProvider,
      javax.a.a_2<CityManager> cityManager,
      javax.a.a_2<com.garrorix.android.core.location.LocationSource> locationSource,
      javax.a.a_2<Context> context) {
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
