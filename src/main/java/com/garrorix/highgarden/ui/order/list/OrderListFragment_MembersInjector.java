/*
 * Assigns an OrderListFragment's dependencies straight to its fields from providers captured at
 * construction. The constructor and create take the same arguments in the same order.
 * injectMembers calls each provider's get once per call, so whether the fragment gets a shared or
 * a fresh instance depends on how each provider is scoped. Injecting the same fragment twice
 * overwrites every field with whatever the providers return the second time.
 */
package com.garrorix.highgarden.ui.order.list;

import com.garrorix.android.core.device.DeviceIdProvider;
import com.garrorix.android.task.Dispatcher;
import com.garrorix.android.common.toast.Toaster;
import com.garrorix.highgarden.core.analytics.SessionTracker;
import com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter;
import com.garrorix.highgarden.data.api.model.cart.CartService;
import com.garrorix.highgarden.data.api.service.OrderService;

import dagger.MembersInjector;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class OrderListFragment_MembersInjector implements MembersInjector<OrderListFragment> {
  private final Provider<OrderListPresenter> presenterProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<CartService> cartServiceProvider;

  private final Provider<OrderService> orderServiceProvider;

  private final Provider<EnjoyLinkRouter> enjoyLinkRouterProvider;

  private final Provider<SessionTracker> analyticsProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<DeviceIdProvider> deviceIdProviderProvider;

  public OrderListFragment_MembersInjector(Provider<OrderListPresenter> presenterProvider, 
      Provider<Toaster> toasterProvider, 
      Provider<Dispatcher> dispatcherProvider, 
      Provider<CartService> cartServiceProvider, 
      Provider<OrderService> orderServiceProvider, 
      Provider<EnjoyLinkRouter> enjoyLinkRouterProvider, 
      Provider<SessionTracker> analyticsProvider, 
      Provider<Retrofit> retrofitProvider, 
      Provider<com.google.gson.Gson> gsonProvider, 
      Provider<DeviceIdProvider> deviceIdProviderProvider) {
    // Each assert only checks when assertions are enabled; without them a null provider is stored,
    // and the matching get call in injectMembers then throws a NullPointerException.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert dispatcherProvider != null;
    this.dispatcherProvider = dispatcherProvider;
    assert cartServiceProvider != null;
    this.cartServiceProvider = cartServiceProvider;
    assert orderServiceProvider != null;
    this.orderServiceProvider = orderServiceProvider;
    assert enjoyLinkRouterProvider != null;
    this.enjoyLinkRouterProvider = enjoyLinkRouterProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert deviceIdProviderProvider != null;
    this.deviceIdProviderProvider = deviceIdProviderProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static MembersInjector<OrderListFragment> create(
      Provider<OrderListPresenter> presenterProvider, 
      Provider<Toaster> toasterProvider, 
      Provider<Dispatcher> dispatcherProvider, 
      Provider<CartService> cartServiceProvider, 
      Provider<OrderService> orderServiceProvider, 
      Provider<EnjoyLinkRouter> enjoyLinkRouterProvider, 
      Provider<SessionTracker> analyticsProvider, 
      Provider<Retrofit> retrofitProvider, 
      Provider<com.google.gson.Gson> gsonProvider, 
      Provider<DeviceIdProvider> deviceIdProviderProvider) {
    return new OrderListFragment_MembersInjector(
        presenterProvider, 
        toasterProvider, 
        dispatcherProvider, 
        cartServiceProvider, 
        orderServiceProvider, 
        enjoyLinkRouterProvider, 
        analyticsProvider, 
        retrofitProvider, 
        gsonProvider, 
        deviceIdProviderProvider);
  }

  @Override
  public void injectMembers(OrderListFragment instance) {
    // A null target is rejected before any provider is asked for a value, so no dependency is
    // built for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly, so each must be visible to this package and not private;
    // the presenter is requested first, and the rest follow in this fixed order.
    instance.presenter = presenterProvider.get();
    instance.toaster = toasterProvider.get();
    // Field names do not match the providers here: the Dispatcher goes into taskExecutor, and the
    // SessionTracker below goes into analyticsTracker. Renaming either field means changing these
    // lines too.
    instance.taskExecutor = dispatcherProvider.get();
    instance.cartService = cartServiceProvider.get();
    instance.orderService = orderServiceProvider.get();
    instance.enjoyLinkRouter = enjoyLinkRouterProvider.get();
    instance.analyticsTracker = analyticsProvider.get();
    instance.retrofit = retrofitProvider.get();
    instance.gson = gsonProvider.get();
    instance.deviceIdProvider = deviceIdProviderProvider.get();
  }
}
