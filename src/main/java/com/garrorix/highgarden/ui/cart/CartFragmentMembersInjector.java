/*
 * Fills a CartFragment's dependency fields from eleven providers. The providers are captured once,
 * through the constructor or the create factory. Each injectMembers call then asks every provider
 * for a value and writes it straight into the matching fragment field, so those fields must be
 * reachable from this package. Field names do not always match the provider names: the Dispatcher
 * goes into eventHandler and the CartStateStore into loadingController.
 */
package com.garrorix.highgarden.ui.cart;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CartFragmentMembersInjector implements dagger.MembersInjector<CartFragment> {
  // Providers are kept rather than values, so no dependency is resolved until injectMembers runs.
  private final javax.inject.Provider<CartPresenter> presenterProvider;
  private final javax.inject.Provider<com.garrorix.highgarden.data.api.model.cart.CartService> cartServiceProvider;
  private final javax.inject.Provider<com.garrorix.android.task.Dispatcher> dispatcherProvider;
  private final javax.inject.Provider<com.garrorix.android.common.toast.Toaster> toasterProvider;
  private final javax.inject.Provider<com.garrorix.highgarden.core.UserSession> userSessionProvider;
  private final javax.inject.Provider<com.squareup.otto.Bus> eventBusProvider;
  private final javax.inject.Provider<com.garrorix.highgarden.core.analytics.SessionTracker> analyticsTrackerProvider;
  private final javax.inject.Provider<com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter> enjoyLinkRouterProvider;
  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;
  private final javax.inject.Provider<CartStateStore> cartStateStoreProvider;
  private final javax.inject.Provider<com.garrorix.android.api.ApiContext> apiContextProvider;

  public CartFragmentMembersInjector(
      javax.inject.Provider<CartPresenter> presenterProvider, 
      javax.inject.Provider<com.garrorix.highgarden.data.api.model.cart.CartService> cartServiceProvider, 
      javax.inject.Provider<com.garrorix.android.task.Dispatcher> dispatcherProvider, 
      javax.inject.Provider<com.garrorix.android.common.toast.Toaster> toasterProvider, 
      javax.inject.Provider<com.garrorix.highgarden.core.UserSession> userSessionProvider, 
      javax.inject.Provider<com.squareup.otto.Bus> eventBusProvider, 
      javax.inject.Provider<com.garrorix.highgarden.core.analytics.SessionTracker> analyticsTrackerProvider, 
      javax.inject.Provider<com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter> enjoyLinkRouterProvider, 
      javax.inject.Provider<com.google.gson.Gson> gsonProvider, 
      javax.inject.Provider<CartStateStore> cartStateStoreProvider, 
      javax.inject.Provider<com.garrorix.android.api.ApiContext> apiContextProvider) {  
    // Each null check is a Java assert, so it runs only when assertions are enabled. Otherwise a
    // null provider is stored and fails later, when injectMembers calls get on it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert cartServiceProvider != null;
    this.cartServiceProvider = cartServiceProvider;
    assert dispatcherProvider != null;
    this.dispatcherProvider = dispatcherProvider;
    assert toasterProvider != null;
    this.toasterProvider = toasterProvider;
    assert userSessionProvider != null;
    this.userSessionProvider = userSessionProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    assert enjoyLinkRouterProvider != null;
    this.enjoyLinkRouterProvider = enjoyLinkRouterProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert cartStateStoreProvider != null;
    this.cartStateStoreProvider = cartStateStoreProvider;
    assert apiContextProvider != null;
    this.apiContextProvider = apiContextProvider;
  }

  // Static factory that takes the providers in the same order as the constructor and passes them
  // through unchanged.
  public static dagger.MembersInjector<CartFragment> create(
      javax.inject.Provider<CartPresenter> presenterProvider, 
      javax.inject.Provider<com.garrorix.highgarden.data.api.model.cart.CartService> cartServiceProvider, 
      javax.inject.Provider<com.garrorix.android.task.Dispatcher> dispatcherProvider, 
      javax.inject.Provider<com.garrorix.android.common.toast.Toaster> toasterProvider, 
      javax.inject.Provider<com.garrorix.highgarden.core.UserSession> userSessionProvider, 
      javax.inject.Provider<com.squareup.otto.Bus> eventBusProvider, 
      javax.inject.Provider<com.garrorix.highgarden.core.analytics.SessionTracker> analyticsTrackerProvider, 
      javax.inject.Provider<com.garrorix.highgarden.core.enjoylink.EnjoyLinkRouter> enjoyLinkRouterProvider, 
      javax.inject.Provider<com.google.gson.Gson> gsonProvider, 
      javax.inject.Provider<CartStateStore> cartStateStoreProvider, 
      javax.inject.Provider<com.garrorix.android.api.ApiContext> apiContextProvider) {    return new CartFragmentMembersInjector(
        presenterProvider, 
        cartServiceProvider, 
        dispatcherProvider, 
        toasterProvider, 
        userSessionProvider, 
        eventBusProvider, 
        analyticsTrackerProvider, 
        enjoyLinkRouterProvider, 
        gsonProvider, 
        cartStateStoreProvider, 
        apiContextProvider);
  }

  // Fields are written in the listed order. If a provider throws, the fields before it are already
  // set and those after it stay unset.
  @Override
  public void injectMembers(CartFragment instance) {
    // A null fragment is rejected with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each assignment calls get() at injection time. Whether the fragment receives a shared or a
    // fresh instance depends on how that provider is bound, not on this class.
    instance.presenter = presenterProvider.get();
    instance.cartService = cartServiceProvider.get();
    instance.eventHandler = dispatcherProvider.get();
    instance.toaster = toasterProvider.get();
    instance.userSession = userSessionProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.analyticsTracker = analyticsTrackerProvider.get();
    instance.enjoyLinkRouter = enjoyLinkRouterProvider.get();
    instance.gson = gsonProvider.get();
    instance.loadingController = cartStateStoreProvider.get();
    instance.apiContext = apiContextProvider.get();
  }
}
