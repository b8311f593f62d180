package com.garrorix.highgarden.ui.cart;

/**
 * Fills the fragment's injected fields from their providers. Each provider is asked for a value on
 * every injection.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CartFragmentMembersInjector implements dagger.MembersInjector<CartFragment> {
  private final javax.inject.Provider<CartPresenter> presenterProvider;
  private final javax.inject.Provider<com.garrorix.highgarden.data.api.model.cart.CartService> cartServiceProvider;
  private final javax.inject.Provider<com.garrorix.android.task.Dispatcher> eventHandlerProvider;
  private final javax.inject.Provider<com.garrorix.android.common.toast.Toaster> toasterProvider;
  private final javax.inject.Provider<com.garrorix.highgarden.core.UserSession> appConfigProvider;
  private final javax.inject.Provider<com.squareup.otto.Bus> eventBusProvider;
  private final javax.inject.Provider<com.garrorix.highgarden.core.analytics.SessionTracker> analyticsTrackerProvider;
  private final javax.inject.Provider<com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter> enjoyLinkRouterProvider;
  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;
  private final javax.inject.Provider<CartStateStore> loadingControllerProvider;
  private final javax.inject.Provider<com.garrorix.android.api.ApiContext> linkNavigatorProvider;

  public CartFragmentMembersInjector(
      javax.inject.Provider<CartPresenter> presenterProvider, 
      javax.inject.Provider<com.garrorix.highgarden.data.api.model.cart.CartService> cartServiceProvider, 
      javax.inject.Provider<com.garrorix.android.task.Dispatcher> eventHandlerProvider, 
      javax.inject.Provider<com.garrorix.android.common.toast.Toaster> toasterProvider, 
      javax.inject.Provider<com.garrorix.highgarden.core.UserSession> appConfigProvider, 
      javax.inject.Provider<com.squareup.otto.Bus> eventBusProvider, 
      javax.inject.Provider<com.garrorix.highgarden.core.analytics.SessionTracker> analyticsTrackerProvider, 
      javax.inject.Provider<com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter> enjoyLinkRouterProvider, 
      javax.inject.Provider<com.google.gson.Gson> gsonProvider, 
      javax.inject.Provider<CartStateStore> loadingControllerProvider, 
      javax.inject.Provider<com.garrorix.android.api.ApiContext> linkNavigatorProvider) {  
    // These checks run only when assertions are enabled. Otherwise a null provider is stored and
    // throws NullPointerException when injection calls it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert cartServiceProvider != null;
    this.cartServiceProvider = cartServiceProvider;
    assert eventHandlerProvider != null;
    this.eventHandlerProvider = eventHandlerProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert enjoyLinkRouterProvider != null;
    this.enjoyLinkRouterProvider = enjoyLinkRouterProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert loadingControllerProvider != null;
    this.loadingControllerProvider = loadingControllerProvider;
    assert linkNavigatorProvider != null;
    this.linkNavigatorProvider = linkNavigatorProvider;
  }

  // Same as the constructor, with the same argument order.
  public static dagger.MembersInjector<CartFragment> create(
      javax.inject.Provider<CartPresenter> presenterProvider, 
      javax.inject.Provider<com.garrorix.highgarden.data.api.model.cart.CartService> cartServiceProvider, 
      javax.inject.Provider<com.garrorix.android.task.Dispatcher> eventHandlerProvider, 
      javax.inject.Provider<com.garrorix.android.common.toast.Toaster> toasterProvider, 
      javax.inject.Provider<com.garrorix.highgarden.core.UserSession> appConfigProvider, 
      javax.inject.Provider<com.squareup.otto.Bus> eventBusProvider, 
      javax.inject.Provider<com.garrorix.highgarden.core.analytics.SessionTracker> analyticsTrackerProvider, 
      javax.inject.Provider<com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter> enjoyLinkRouterProvider, 
      javax.inject.Provider<com.google.gson.Gson> gsonProvider, 
      javax.inject.Provider<CartStateStore> loadingControllerProvider, 
      javax.inject.Provider<com.garrorix.android.api.ApiContext> linkNavigatorProvider) {    return new CartFragmentMembersInjector(
        presenterProvider, 
        cartServiceProvider, 
        eventHandlerProvider, 
        toasterProvider, 
        appConfigProvider, 
        eventBusProvider, 
        analyticsTrackerProvider, 
        enjoyLinkRouterProvider, 
        gsonProvider, 
        loadingControllerProvider, 
        linkNavigatorProvider);
  }

  @Override
  public void injectMembers(CartFragment instance) {
    // Rejects null up front so the message names the cause, rather than failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order, so a provider that throws leaves every later field unset.
    instance.presenter = presenterProvider.get();
    instance.cartService = cartServiceProvider.get();
    instance.eventHandler = eventHandlerProvider.get();
    instance.toaster = toasterProvider.get();
    instance.appConfig = appConfigProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.analyticsTracker = analyticsTrackerProvider.get();
    instance.enjoyLinkRouter = enjoyLinkRouterProvider.get();
    instance.gson = gsonProvider.get();
    instance.loadingController = loadingControllerProvider.get();
    instance.linkNavigator = linkNavigatorProvider.get();
  }
}
